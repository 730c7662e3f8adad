/*
 * Removes a media path from the hidden table when the activity's source is a trash source, and
 * from the recent-panel table when the source equals the catch__3 key.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity

fun mediaDetailUpdateLambda2(activity: MediaDetailActivity, path: String) {
    val value = MediaDetailActivity.START_POSITION

    val inTrash = activity.trashSources.value.contains(activity.sourceType)
    val isPanel = activity.sourceType == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())

    // The two checks are independent, so a source matching both clears the path from both tables.
    if (inTrash) {
        val hiddenDao = MediaUtils.getHiddenDao(activity)
        hiddenDao.deleteByPath(path)

    }

    if (isPanel) {
        val recentPanelDao = MediaUtils.getRecentDao(activity)
        recentPanelDao.deleteByPath(path)
    }

}
