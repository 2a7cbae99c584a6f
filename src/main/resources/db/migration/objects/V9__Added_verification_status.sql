ALTER TABLE protected_object ADD COLUMN verification_status VARCHAR(64);
