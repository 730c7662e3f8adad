package listeners

import com.bramerel.hidden.gallery.activities.DirectoryTypeEnum
import com.bramerel.hidden.gallery.models.DirectoryData

/** The album tab's host: a tap on a special album (favourites, recycle bin, recent, screenshots) or on a folder. */
interface DirectoryClickListener {
    fun openDirectoryType(dte: DirectoryTypeEnum)

    fun openDirectory(data: DirectoryData)
}
