/*
 * Queries images under `path` with an empty filter list and groups them by date. It then runs
 * EditPhotoSelectCoroutine on the main dispatcher with the result, so the UI update stays on the
 * main thread.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.EditPhotoSelectActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.datefmt.groupWrappedByDate
import app.datefmt.queryImagesWithFilter

class LoadFilesTask(
    private val path: String,
    private val activity: EditPhotoSelectActivity,
) {
    suspend fun run() {
        val raw = queryImagesWithFilter(path, ArrayList())
        // An empty query result skips grouping, and the coroutine receives an empty list.
        val items = if (raw.isEmpty()) emptyList() else groupWrappedByDate(raw)
        withContext(Dispatchers.Main) {
            EditPhotoSelectCoroutine(activity, items).invokeSuspend()
        }
    }
}
