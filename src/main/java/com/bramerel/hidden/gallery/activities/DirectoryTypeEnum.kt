package com.bramerel.hidden.gallery.activities

// An album on the album tab: a plain folder or one of the special albums.
enum class DirectoryTypeEnum {
    NORMAL,
    FAVORITES,
    RECYCLE_BIN,
    RECENT,
    SCREENSHOT
}
