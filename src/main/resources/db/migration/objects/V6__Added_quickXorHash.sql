ALTER TABLE protected_object ADD COLUMN quick_xor_hash VARCHAR(64);
