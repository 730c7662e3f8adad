/*
 * Handles the result of deleting one item from the detail screen: if anything was deleted it flags
 * the activity and removes the item, otherwise it shows an error toast.
 */
package app.coroutines

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.FileDirItem
import com.bramerel.hidden.gallery.vo.DeleteMediaVO
import app.util2.MediaUtils

internal suspend fun mediaDeleteResultCoroutine(
    activity: MediaDetailActivity,
    fileDirItem: FileDirItem,
    result: DeleteMediaVO,
) {
    // Any non-empty success list counts as success, even when other entries failed.
    if (result.successList.isNotEmpty()) {
        activity.resultReceived = true
        // The third argument passes the same activity and item on to the callback that runs after
        // removal.
        activity.removeItem(
            fileDirItem,
            false,
            MediaDeleteCallback(activity, fileDirItem, 1))
    } else {
        MediaUtils.showToastResource(activity, R.string.unknown_error_occurred, 0)
    }
}
