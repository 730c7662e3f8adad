package com.bramerel.hidden.gallery.activities

// Entries of the folder screen's "more" sheet.
enum class FolderMoreDialogEnum {
    COPY_TO,
    MOVE_TO,
    ADD_TO_FAVORITE,
    PROPERTY,
    RENAME
}
