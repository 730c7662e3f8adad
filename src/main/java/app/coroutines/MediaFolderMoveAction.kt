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

    if (moved.isEmpty() && !skipped.isEmpty()) {
        val folderName = activity.binding.constraintLayout
        MediaUtils.hide(folderName)
        val folderCount = activity.binding.spacer
        MediaUtils.hide(folderCount)
        activity.adapter.updateItems(MediaFolderActivity.folders)
        activity.adapter.refresh()
        MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
        return
    }

    if (moved.isEmpty()) {
        MediaUtils.showToastResource(activity, R.string.operation_failed, 0)
        return
    }

    activity.selectionMode = true
    withContext(Dispatchers.IO) {
        MoveToVaultAction(activity, moved)
    }

    val folderName = activity.binding.constraintLayout
    MediaUtils.hide(folderName)
    val folderCount = activity.binding.spacer
    MediaUtils.hide(folderCount)
    activity.adapter.updateItems(MediaFolderActivity.folders)
    activity.adapter.refresh()
    MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
}
