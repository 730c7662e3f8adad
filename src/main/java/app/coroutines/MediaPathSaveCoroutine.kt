/*
 * Applies a new path to the displayed media entry, saves it, then refreshes the view. The
 * in-memory entry changes first, UpdateMediaInfo runs on the IO dispatcher, and refreshDetail runs
 * only after that returns.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mediaPathSaveCoroutine(
        mediaDetailActivity: MediaDetailActivity,
        path: String,
        label: String,
) {
    // getOrNull skips the in-memory update when currentIndex is outside the list, instead of
    // throwing.
    mediaDetailActivity.mediaList.getOrNull(mediaDetailActivity.currentIndex)
            ?.apply {
                this.path = path
                name = MediaUtils.getBaseName(path)
            }
    withContext(Dispatchers.IO) {
        UpdateMediaInfo(mediaDetailActivity, path, label).run()
    }
    mediaDetailActivity.refreshDetail()
}
