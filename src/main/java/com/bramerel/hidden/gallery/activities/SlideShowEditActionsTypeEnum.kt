package com.bramerel.hidden.gallery.activities

// The slideshow editor's bottom actions.
enum class SlideShowEditActionsTypeEnum {
    TRANSITION,
    MUSIC,
    TEXT,
    FILTER,
    NONE
}
