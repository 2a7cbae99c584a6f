ALTER TABLE protected_object ADD COLUMN new_type VARCHAR(64);
