ALTER TABLE protected_object ADD COLUMN metadata VARCHAR(4096);
