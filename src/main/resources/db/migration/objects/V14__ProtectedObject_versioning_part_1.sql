ALTER TABLE protected_object ADD COLUMN version BIGINT;
