DELETE FROM protected_object p WHERE EXISTS (SELECT 1 FROM protected_object q WHERE q.guid = p.guid AND q.id < p.id);
ALTER TABLE protected_object ADD CONSTRAINT protected_object_guid_unique UNIQUE (guid);
