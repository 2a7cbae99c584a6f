ALTER TABLE protected_object ADD COLUMN unprotected_object_type VARCHAR(64);
