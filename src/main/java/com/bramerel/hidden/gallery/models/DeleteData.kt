/*
 * Keeps a deleted media record that can convert back to MediaData.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeleteData(
    var id: Long?, var name: String, var path: String, var parentPath: String,
    var createDate: Long, var updateDate: Long, var size: Long, var type: String,
    var videoDuration: Int, var deletePath: String, var deleteDate: Long
) : BaseData(), Serializable {

    fun toMediaData(): MediaData {
        // deletePath, not path, fills MediaData's second slot; id, path and deleteDate are
        // dropped.
        return MediaData(name, deletePath, parentPath, createDate, updateDate, size, type, videoDuration, false, 0L)
    }
}
