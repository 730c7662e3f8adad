package app.dialog2

import android.view.View
import com.bramerel.hidden.gallery.dialog.LowVersionStoragePermissionDialog

/** The storage-permission dialog's buttons: 0 closes it, 1 closes it and runs its callback. */
class LowVersionClickListener(private val dialog: LowVersionStoragePermissionDialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        if (kind == 1) dialog.callback()
    }
}
