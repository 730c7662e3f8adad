package com.bramerel.hidden.gallery.activities

// Entries of the media detail screen's "more" sheet.
enum class DetailMoreDialogEnum {
    COPY_TO,
    MOVE_TO,
    RENAME,
    SET_WALLPAPER
}
