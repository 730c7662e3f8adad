/*
 * A callback that stores whichever AlertDialog it receives in the holder's dialog property; every
 * index value leads to the same assignment.
 */
package app.dialog2

import androidx.appcompat.app.AlertDialog

class DialogAssigner(
    private val holder: WritePermissionDialog,
    private val index: Int
) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        when (index) {
            0 -> holder.dialog = dialog
            1 -> holder.dialog = dialog
            2 -> holder.dialog = dialog
            else -> holder.dialog = dialog
        }
    }
}
