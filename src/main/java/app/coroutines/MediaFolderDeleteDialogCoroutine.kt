/*
 * Builds a delete confirmation for the folder screen's current selection and shows it, handing the
 * answer to a FolderMoreDialogHandler bound to the activity.
 */
package app.coroutines

import app.dialog2.ConfirmDialog
import data.model.storage.FilterOptions
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaFolderActivity

internal suspend fun mediaFolderDeleteDialogCoroutine(activity: MediaFolderActivity) {
    val items =
        activity.getString(
            R.string.delete_content_choose,
            activity.selectedItems.size
        )
    val options = FilterOptions(
        label = items,
        enabled = true,
        position = R.string.dialog_delete_cancel,
        count = R.string.dialog_delete_ok,
    )
    ConfirmDialog(activity, options, FolderMoreDialogHandler(activity, 1)).show()
}
