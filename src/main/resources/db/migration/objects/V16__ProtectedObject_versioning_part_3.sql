ALTER TABLE protected_object ALTER COLUMN version SET DEFAULT 1;
ALTER TABLE protected_object ALTER COLUMN version SET NOT NULL;
