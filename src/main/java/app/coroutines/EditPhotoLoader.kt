/*
 * Loads images for the photo picker. If no directories are selected, it queries image directories
 * itself. It then filters the first directory's images, groups them by date and hands the result
 * to the main thread.
 */
package app.coroutines

import app.datefmt.groupWrappedByDate
import app.datefmt.queryImageDirectories
import app.datefmt.queryImagesWithFilter
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.EditPhotoSelectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun editPhotoLoader(activity: EditPhotoSelectActivity) {
    if (activity.selectedMedia.isNullOrEmpty()) {
        activity.selectedMedia = queryImageDirectories(false)
        // If no directories are found, a toast is shown and the screen closes before index 0 is
        // read below.
        if (activity.selectedMedia!!.isEmpty()) {
            MediaUtils.showToast(
                activity,
                1,
                activity.getString(R.string.no_images)
            )
            activity.finish()
            return
        }
    }
    // Only the first directory is loaded. Grouping is skipped when its query returns nothing.
    val name = activity.selectedMedia!![0].directoryName
    val key = activity.selectedMedia!![0].path
    val selectedItems = queryImagesWithFilter(key, ArrayList())
    val imagePaths = if (selectedItems.isNotEmpty()) groupWrappedByDate(selectedItems) else emptyList()
    withContext(Dispatchers.Main) { EditPhotoSelectUpdate(activity, name, imagePaths)() }
}
