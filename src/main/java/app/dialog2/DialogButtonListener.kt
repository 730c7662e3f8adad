package app.dialog2

import android.app.Dialog
import android.view.View
import com.bramerel.hidden.gallery.activities.DialogClickEnum

/**
 * Buttons of the bottom confirm dialogs, picked by kind: 0 confirm (the callback gets OK), 1 cancel (CANCEL),
 * 2 close only. Each closes the dialog first.
 */
class DialogButtonListener(private val dialog: Dialog, private val callback: (Any?) -> Unit, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
        when (kind) {
            0 -> callback(DialogClickEnum.OK)
            1 -> callback(DialogClickEnum.CANCEL)
        }
    }
}
