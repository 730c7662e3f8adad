/*
 * Handles a vault move result on the folder screen. When items were only skipped, it resets the UI
 * and reports success, and when nothing happened at all it reports failure. When items were moved,
 * it moves them on the IO dispatcher first and then does the same UI reset and success toast.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaFolderMoveAction(
    moveData: VaultMoveVO,
    activity: MediaFolderActivity
) {
    val moved = moveData.successList
    val skipped = moveData.skipList

    // For example, 0 moved and 2 skipped takes this branch, while 0 moved and 0 skipped falls
    // through to the failure check below.
    if (moved.isEmpty() && !skipped.isEmpty()) {
        val folderName = activity.getBinding().folderTabBottomActions
        MediaUtils.hide(folderName)
        val folderCount = activity.getBinding().bottomSpace
        MediaUtils.hide(folderCount)
        activity.getAdapter().setItems(MediaFolderActivity.activeInstances)
        activity.getAdapter().notifyDataSetChanged()
        MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
        return
    }

    if (moved.isEmpty()) {
        MediaUtils.showToastResource(activity, R.string.operation_failed, 0)
        return
    }

    // The busy flag is set before the move starts and is not cleared in this function.
    activity.isBusy = true
    withContext(Dispatchers.IO) {
        moveToVaultAction(activity, moved)
    }

    // This runs after withContext returns on the calling dispatcher, so the bottom bar and spacer
    // are hidden and the adapter reloads only after the move finishes.
    val folderName = activity.getBinding().folderTabBottomActions
    MediaUtils.hide(folderName)
    val folderCount = activity.getBinding().bottomSpace
    MediaUtils.hide(folderCount)
    activity.getAdapter().setItems(MediaFolderActivity.activeInstances)
    activity.getAdapter().notifyDataSetChanged()
    MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
}
