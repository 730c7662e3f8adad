package com.bramerel.hidden.gallery.activities

// What to do when a moved or copied file's name is taken at the target.
enum class ConflictResolutionEnum {
    CONFLICT_NORMAL,
    CONFLICT_SKIP,
    CONFLICT_OVERWRITE,
    CONFLICT_KEEP_BOTH
}
