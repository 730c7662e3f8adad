package app.dialog2

import android.view.View
import app.dialog.DialogClickResult
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.databinding.DialogConfirmBinding

/** The confirm dialog's buttons ([kind] 0 cancel, 1 OK): the dialog closes and its callback hears the choice and the box's state. */
class ClickListener(val dialog: VaultEditDialog, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val checked = (dialog.bindingLazy.value as DialogConfirmBinding).dialogMoveVaultCheckbox.isChecked
        dialog.dismiss()
        @Suppress("UNCHECKED_CAST")
        (dialog.callback as (Any?) -> Any?).invoke(
            DialogClickResult(if (kind == 0) DialogClickEnum.CANCEL else DialogClickEnum.OK, checked)
        )
    }
}
