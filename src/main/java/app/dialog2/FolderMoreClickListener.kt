package app.dialog2

import android.view.View
import com.bramerel.hidden.gallery.activities.FolderMoreDialogEnum
import com.bramerel.hidden.gallery.dialog.FolderMoreDialog

/** Rows of the folder screen's "more" popup: the row's entry (by position) goes to the callback, then it closes. */
class FolderMoreClickListener(private val dialog: FolderMoreDialog, private val row: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.try__3()
        dialog.callback(FolderMoreDialogEnum.values()[row])
    }
}
