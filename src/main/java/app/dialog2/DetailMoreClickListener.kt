package app.dialog2

import android.view.View
import com.bramerel.hidden.gallery.activities.DetailMoreDialogEnum
import com.bramerel.hidden.gallery.dialog.DetailMoreDialog

/** Rows of the detail screen's "more" popup: the row's entry (by position) goes to the callback, then it closes. */
class DetailMoreClickListener(private val dialog: DetailMoreDialog, private val row: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.try__3()
        dialog.callback(DetailMoreDialogEnum.values()[row])
    }
}
