package com.bramerel.hidden.gallery.activities

// A clean-up category.
enum class CleanTypeEnum {
    TYPE_SIMILAR,
    TYPE_SCREENSHOT
}
