package app.coroutines

import app.dialog2.ConfirmDialog
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionManager
import data.model.storage.FilterOptions

suspend fun deleteTrash(mActivityRef: DeleteTrashActivity) {
    val it = SelectionManager.hiddenReadOnly.items.snapshot()
    val selectedItems = it.toList()
    if (selectedItems.isNotEmpty()) {
        if (mActivityRef.progressDialog == null) {
            val dialog = ConfirmDialog(
                mActivityRef,
                FilterOptions(
                    message = mActivityRef.getString(R.string.delete_photos_from_the_recycle_bin),
                    cancelable = true,
                    positiveButtonResId = R.string.delete,
                    negativeButtonResId = R.string.cancel
                ),
                ConfirmActionHandler(mActivityRef, selectedItems, 1)
            )
            dialog.show()
            mActivityRef.progressDialog = dialog
        }
    } else {
        MediaUtils.showToastResource(mActivityRef, R.string.please_select_one_item, 0)
    }
}
