CREATE INDEX protected_object_guid_idx ON protected_object (guid);
