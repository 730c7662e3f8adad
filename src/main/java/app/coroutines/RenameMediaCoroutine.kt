/*
 * Finds the first MediaData in activeInstances whose path is oldPath and gives it newPath and that
 * path's base name in place. It then calls insertFolderRecord on IO, even when no item matched.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.MediaData
import app.util2.MediaUtils
import kotlinx.coroutines.Dispatchers

suspend fun renameMedia(
    activity: MediaFolderActivity,
    oldPath: String,
    newPath: String,
) {
    val data = MediaFolderActivity.activeInstances.firstOrNull { it is MediaData && it.path == oldPath } as? MediaData
    data?.let {
        it.path = newPath
        it.name = MediaUtils.getBaseName(newPath)
    }

    kotlinx.coroutines.withContext(Dispatchers.IO) {
        insertFolderRecord(activity, oldPath, newPath)
    }

}
