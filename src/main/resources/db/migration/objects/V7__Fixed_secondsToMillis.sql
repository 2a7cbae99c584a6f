UPDATE protected_object SET last_write_date = last_write_date * 1000;
