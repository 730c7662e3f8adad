/*
 * Loads image directories into the activity, then builds the folder picker on the main thread,
 * which needs selectedMedia already set.
 */
package app.coroutines

import app.datefmt.cancelled
import app.datefmt.queryImageDirectories
import com.bramerel.hidden.gallery.activities.EditPhotoSelectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun photoSelectLoader(photoSelectActivity: EditPhotoSelectActivity) {
    val isCancelled = cancelled
    photoSelectActivity.selectedMedia = queryImageDirectories(true)
    withContext(Dispatchers.Main) {
        folderPickerSetup(photoSelectActivity)
    }
}
