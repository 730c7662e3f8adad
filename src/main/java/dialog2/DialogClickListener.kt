package dialog2

import android.view.View
import com.bramerel.hidden.gallery.activities.VaultPasswordDialogEnum
import com.bramerel.hidden.gallery.dialog.VaultPasswordDialog

/** The vault password menu's rows ([kind] 0 change the password, 1 change the security question): the menu closes, its callback hears which. */
class DialogClickListener(val dialog: VaultPasswordDialog, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.try__3()
        dialog.callback(if (kind == 0) VaultPasswordDialogEnum.CHANGE_PASSWORD else VaultPasswordDialogEnum.CHANGE_SECURITY)
    }
}
