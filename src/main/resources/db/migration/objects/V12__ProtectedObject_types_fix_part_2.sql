UPDATE protected_object SET new_type = CAST(type AS VARCHAR);
