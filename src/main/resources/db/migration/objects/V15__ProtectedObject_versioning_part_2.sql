UPDATE protected_object SET version = 1;
