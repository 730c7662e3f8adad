/*
 * Wraps a media record's path and creation time in an entry whose natural order sorts by
 * createDate, later dates before earlier ones.
 */
package app.media.model

import com.bramerel.hidden.gallery.models.MediaData

class MediaEntry(item: MediaData) : Comparable<MediaEntry> {
    var index = 0
    val path: String

    val createDate: Long

    var label: String? = ""

    init {
        path = item.path
        createDate = item.createDate
        item.videoDuration
        label = ""
    }

    // Newest entries first
    override fun compareTo(entry: MediaEntry): Int {
        return (entry.createDate.compareTo(this.createDate))
    }
}
