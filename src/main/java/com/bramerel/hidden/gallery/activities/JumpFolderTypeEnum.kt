package com.bramerel.hidden.gallery.activities

// Which screen opened a folder; sent to MediaFolderActivity as an int extra.
enum class JumpFolderTypeEnum(val value: Int) {
    HOME(0),
    ALBUM(1)
}
