/*
 * Holds one favorited media item's path, name, parent, dates, size, type and video duration, along
 * with the time it was added. It can be turned into a MediaData with toMediaData.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FavoriteData(
    var id: Long?,
    var path: String,
    var filename: String,
    var parentPath: String,
    var createDate: Long,
    var updateDate: Long,
    var size: Long,
    var type: String,
    var videoDuration: Int,
    var addDate: Long
) : BaseData(), Serializable{
    /**
     * The no-argument constructor leaves id null and sets the other fields to zero or "".
     */
    constructor() : this(null, "", "", "", 0L, 0L, 0L, "", 0, 0)

    /**
     * Passes the fields by position and drops id and addDate. It fills MediaData's last two
     * arguments with true and 0L.
     */
    fun toMediaData() = MediaData(
        filename,
        path,
        parentPath,
        createDate,
        updateDate,
        size,
        type,
        videoDuration,
        true,
        0L
    )
}
