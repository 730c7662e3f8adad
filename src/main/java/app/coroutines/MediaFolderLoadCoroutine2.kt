/*
 * Reloads the vault directories on the folder activity, passing the activity itself along with the
 * given folder list.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList

private suspend fun mediaFolderLoadCoroutine2(
    activity: MediaFolderActivity,
    folders: CopyOnWriteArrayList<MediaData>,
) {
    activity.loadVaultDirectories(activity, folders)
}
