/*
 * Opens a delete confirmation for the current hidden-item selection, or shows a toast when nothing
 * is selected. The selection is the first replayed value of SelectionManager.hiddenReadOnly. The
 * dialog is stored in progressDialog, so while that field is set, a second call opens no new
 * dialog. The class runs the same function as a suspend lambda that takes a CoroutineScope.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.dialog2.ConfirmDialog
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionManager
import data.model.storage.FilterOptions

suspend fun deleteTrashCoroutine(mActivityRef: DeleteTrashActivity) {
    // When nothing has been replayed, the selection is empty and the toast branch runs.
    val it = SelectionManager.hiddenReadOnly.replayCache.firstOrNull().orEmpty()
    // A separate list is handed to the click handler, so it keeps this set of items.
    val selectedItems = it.toList()
    if (selectedItems.isNotEmpty()) {
        if (mActivityRef.progressDialog == null) {
            val dialog = ConfirmDialog(
                mActivityRef,
                FilterOptions(
                    label = mActivityRef.getString(R.string.delete_photos_from_the_recycle_bin),
                    enabled = true,
                    position = R.string.cancel,
                    count = R.string.delete
                ),
                DialogClickHandler(mActivityRef, selectedItems, 1)
            )
            dialog.show()
            mActivityRef.progressDialog = dialog
        }
    } else {
        MediaUtils.showToastResource(mActivityRef, R.string.please_select_one_item, 0)
    }
}

/** The delete-list screen's "delete" button: asks, then deletes the checked photos. */
class DeleteTrashCoroutine(private val activity: DeleteTrashActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteTrashCoroutine(activity)
    }
}
