ALTER TABLE protected_object DROP COLUMN type;
ALTER TABLE protected_object ALTER COLUMN new_type RENAME TO type;
