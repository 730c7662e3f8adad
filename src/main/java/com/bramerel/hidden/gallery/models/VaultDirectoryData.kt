/*
 * Serializable record of a directory's path, name, file count, file path, default marker, time and
 * three flags.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class VaultDirectoryData(
    var id: Long?,
    var directoryPath: String,
    var directoryName: String,
    var fileCount: Int,
    var filePath: String,
    var defaultDirectory: Int,
    var dateTime: Long,
    var isChecked: Boolean = false,
    var isSelected : Boolean =false,
    var isDeleteResource : Boolean= false
) : BaseData(), Serializable {
    /**
     * Gives a null id, empty strings, zero numbers, and all three flags at their false defaults.
     */
    constructor() : this(null, "", "", 0, "", 0, 0L)
}
