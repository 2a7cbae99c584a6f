CREATE TABLE protected_object_preview (id BIGINT AUTO_INCREMENT PRIMARY KEY, protected_object_id BIGINT REFERENCES protected_object (id) ON DELETE CASCADE, preview BLOB);
