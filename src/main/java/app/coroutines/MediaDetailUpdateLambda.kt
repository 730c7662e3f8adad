/*
 * Hides the keyboard and records the flag and target path on the activity, then moves only the
 * current item and hands the outcome to handleMoveResult; without a current item, nothing happens.
 */
package app.coroutines

import app.util2.UiUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity

suspend fun updateMediaDetail(activity: MediaDetailActivity, updateFlag: Boolean, path: String) {
    val currentMedia = activity.getCurrentMedia()
    if (currentMedia != null) {
        UiUtils.hideKeyboardSafely(activity)
        activity.isLoaded = updateFlag
        activity.pendingTitle = path
        activity.moveItems(path, mutableListOf(currentMedia), updateFlag) { handleMoveResult(activity, it) }
    }
}
