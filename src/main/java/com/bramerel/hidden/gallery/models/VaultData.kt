/*
 * Serializable record of a file's old and new path and directory, type, dates, size and video
 * duration, convertible into other item types.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class VaultData(
    var id: Long?, var fileName: String, var oldPath: String, var oldDirectoryPath: String,
    var newPath: String, var newDirectoryPath: String, var type: String, var updateDate: Long, var createDate: Long,
    var size: Long, var videoDuration: Int
) : BaseData(), Serializable {

    /**
     * Only newPath and fileName come from this record; every other argument is a fixed constant.
     */
    fun toFileDirItem(): FileDirItem {
        return FileDirItem(newPath, fileName, false, 0, 0L, 0L, 0L)
    }

    var isSelected = false

    /**
     * Uses the new path and directory, never the old ones; the last two arguments are always false
     * and 0L.
     */
    fun toMediaData(): MediaData {
        return MediaData(fileName, newPath, newDirectoryPath, createDate, updateDate,size, type, videoDuration, false, 0L)
    }
}
