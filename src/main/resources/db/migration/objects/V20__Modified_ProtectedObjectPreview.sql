ALTER TABLE protected_object_preview ADD COLUMN mime_type VARCHAR(255);
