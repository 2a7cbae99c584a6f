ALTER TABLE protected_object ADD COLUMN new_external_source_id VARCHAR(255);
