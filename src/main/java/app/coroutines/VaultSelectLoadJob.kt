/*
 * Reads the activity's current selection and passes it, together with the activity, to the static
 * showMoveDialog.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.VaultSelectActivity

/**
 * 将已选项交给 [VaultSelectActivity.showMoveDialog] 处理。
 */
suspend fun safe_ok_button_operator(activity: VaultSelectActivity) {
    val selectedItems = activity.selectedItems
    VaultSelectActivity.showMoveDialog(activity, selectedItems)
}
