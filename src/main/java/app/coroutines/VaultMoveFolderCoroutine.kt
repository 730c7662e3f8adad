/*
 * Finishes a vault move by reading the success and skip lists from the move result and updating
 * the folder screen. There are three outcomes. If only skips occurred, the list is refreshed
 * without moving anything. If both lists are empty, a failure toast is shown. Otherwise the
 * successful items are moved on the IO dispatcher, the active instances go through a filter, map
 * and per-item action, and the list is refreshed with a success toast.
 */
package app.coroutines

import app.factory.FunctionPredicate
import app.slideshow.SwitchFunction
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun vaultMoveFolder(vo: VaultMoveVO, activity: MediaFolderActivity) {
    val successList = vo.successList
    val skipList = vo.skipList
    if (successList.isEmpty() && skipList.isNotEmpty()) {
        // Nothing was moved because every item was skipped; the operation still counts as done
        val instances = MediaFolderActivity.activeInstances
        MediaUtils.hide(activity.getBinding().folderTabBottomActions)
        MediaUtils.hide(activity.getBinding().bottomSpace)
        activity.getAdapter().setItems(instances)
        MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
    } else if (successList.isEmpty()) {
        MediaUtils.showToastResource(activity, R.string.operation_failed, 0)
    } else {
        activity.isSelectionMode = true
        // withContext suspends until moveMedia returns, so the instance list below is processed
        // only after the move ends.
        withContext(Dispatchers.IO) { MediaMoveCoroutine(activity, successList).moveMedia() }
        val instances = MediaFolderActivity.activeInstances
        instances.stream()
            .filter(FunctionPredicate(SwitchFunction(4), 3))
            .map(MediaDataMapper(SwitchFunction(5)))
            .forEach(Function1Consumer(SwitchFunction(6)))
        MediaUtils.hide(activity.getBinding().folderTabBottomActions)
        MediaUtils.hide(activity.getBinding().bottomSpace)
        activity.getAdapter().setItems(instances)
        MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
    }
}
