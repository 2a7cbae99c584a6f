ALTER TABLE protected_object ADD COLUMN sub_type VARCHAR(64);
