CREATE INDEX protected_object_name_idx ON protected_object (name);
