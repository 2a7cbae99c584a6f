UPDATE protected_object SET mount_point = '';
