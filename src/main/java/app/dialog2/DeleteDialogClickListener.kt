package app.dialog2

import android.view.View
import com.bramerel.hidden.gallery.activities.DialogClickEnum

/** Buttons of the delete-style ConfirmDialog: 0 close and 1 cancel answer CANCEL, 2 OK; the dialog closes first. */
class DeleteDialogClickListener(private val dialog: ConfirmDialog, private val button: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        dialog.dismiss()
        (dialog.payload as (Any?) -> Any?).invoke(if (button == 2) DialogClickEnum.OK else DialogClickEnum.CANCEL)
    }
}
