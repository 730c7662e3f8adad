/*
 * Loads the given hidden files on the IO dispatcher, then refreshes the folder screen on the main
 * dispatcher.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaFolderLoadTask(
    private val items: List<VaultHiddenFile>,
    private val activity: MediaFolderActivity
) {

    suspend operator fun invoke() {
        // Any Exception from the load or the refresh is caught here, and the error toast is then
        // shown on the main dispatcher.
        try {
            withContext(Dispatchers.IO) {
                loadMediaFolderItems(items, activity)
            }
            withContext(Dispatchers.Main) {
                MediaFolderRefreshAction(activity)()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                MediaFolderErrorToast(activity)()
            }
        }
    }
}
