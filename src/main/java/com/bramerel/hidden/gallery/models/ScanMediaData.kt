/*
 * Describes one media item by name, path, size, stamp and MediaTypeEnum type in a Serializable
 * data class whose fields can all be reassigned.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import androidx.work.import__2
import com.bramerel.hidden.gallery.activities.MediaTypeEnum
import java.io.Serializable

@Keep
data class ScanMediaData(
    var name: String,
    var path: String,
    var size: Long,
    var stamp: Long,
    var type: MediaTypeEnum
) : Serializable {
    /**
     * The type field is turned into text by its own toString, so changing how MediaTypeEnum prints
     * changes this output too.
     */
    override fun toString(): String {
        return import__2.catch__3(byteArrayOf(), byteArrayOf()) + name +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + path +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + size +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + stamp +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + type + ")"
    }
}
