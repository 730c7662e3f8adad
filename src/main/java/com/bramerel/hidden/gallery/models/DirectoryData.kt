/*
 * Describes a media directory with its thumbnail, item count, timestamps and directory type.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import com.bramerel.hidden.gallery.activities.DirectoryTypeEnum

@Keep
data class DirectoryData(
    var path: String, var tmbPath: String, var directoryName: String,
    var mediaCnt: Int, var modified: Long, var taken: Long, var directoryType: DirectoryTypeEnum
) : BaseData() {
    /**
     * The no-arg constructor gives empty strings, zero counts and times, and the NORMAL type.
     */
    constructor() : this("", "", "", 0, 0, 0, DirectoryTypeEnum.NORMAL)
}
