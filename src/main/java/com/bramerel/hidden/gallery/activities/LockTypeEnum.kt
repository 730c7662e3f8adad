package com.bramerel.hidden.gallery.activities

// Lock or unlock the chosen apps.
enum class LockTypeEnum {
    LOCK,
    UN_LOCK
}
