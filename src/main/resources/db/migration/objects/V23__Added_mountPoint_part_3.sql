ALTER TABLE protected_object ALTER COLUMN mount_point SET DEFAULT '';
ALTER TABLE protected_object ALTER COLUMN mount_point SET NOT NULL;
