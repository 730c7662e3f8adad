/*
 * After media has moved, rescans both old and new paths. When the detail activity is loaded, it
 * drops each moved item from that activity and records those not already in the folder DAO under
 * pendingTitle, ending with a success toast.
 */
package app.coroutines

import android.widget.Toast
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Coroutine body to move media between vaults */
suspend fun moveMedia(
    mediaList: CopyOnWriteArrayList<MediaData>,
    activity: MediaDetailActivity
) {
    val originalPaths = mediaList.map { it.path }.toTypedArray()
    // Items without a moveNewPath are left out, so this array can be shorter than originalPaths.
    val newPaths = mediaList.mapNotNull { it.moveNewPath }.toTypedArray()

    activity.scanPaths(originalPaths)
    activity.scanPaths(newPaths)

    // An activity that is not loaded gets only the toast, with no items removed and no records
    // written.
    if (!activity.isLoaded) {
        MediaUtils.showToastResource(
            activity,
            R.string.operation_successful,
            Toast.LENGTH_SHORT
        )
        return
    }

    // pendingTitle must be non-null once an item reaches the insert, or the !! throws; a record's
    // path joins it to the name, e.g. Trips and a.jpg give Trips/a.jpg.
    for (item in mediaList) {
        MediaDetailActivity.removeItemByPath(activity, item.path)

        // Skip an item that is already in the folder dao
        if (MediaUtils.getFolderDao(activity).exists(item.path)) {
            continue
        }

        // Add to media record dao
        MediaUtils.insertRecord(
            activity,
            item.name,
            activity.pendingTitle + "/" + item.name,
            activity.pendingTitle!!,
            item.path
        )
    }

    // Switches to the main dispatcher before showing the toast, whatever dispatcher ran the loop.
    withContext(Dispatchers.Main) {
        MediaUtils.showToastResource(
            activity,
            R.string.operation_successful,
            Toast.LENGTH_SHORT
        )
    }
}
