/*
 * Shows a popup anchored to the media detail screen, with four rows: copy to, move to, rename and
 * set as wallpaper. Each row gets a DetailMoreClickListener holding this dialog and a fixed index.
 * The handler passed in is kept as a function taking a DetailMoreDialogEnum.
 */
package com.bramerel.hidden.gallery.dialog

import android.annotation.SuppressLint
import android.widget.TextView
import app.coroutines.MediaDetailActionHandler
import com.lxj.xpopup.core.AttachPopupView
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DetailMoreDialogEnum
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import app.dialog2.DetailMoreClickListener

@SuppressLint("ViewConstructor")
class DetailMoreDialog(activity: MediaDetailActivity, callback: MediaDetailActionHandler) :
    AttachPopupView(activity) {
    /**
     * The MediaDetailActionHandler passed in is stored as a plain function type.
     */
    val callback: (DetailMoreDialogEnum) -> Unit = callback

    companion object {
        /**
         * Serves as the index for the copy row.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * The indices follow the row order: copy 0, move 1, rename 2, wallpaper 3. Reordering them
     * changes which index each row sends. The layout must contain all four ids, because a missing
     * view would fail the non-null TextView declaration.
     */
    override fun onCreate() {
        val copyTo: TextView = findViewById(R.id.dialog_copy_to)
        val moveTo: TextView = findViewById(R.id.dialog_move_to)
        val rename: TextView = findViewById(R.id.dialog_rename)
        val setAsWallpaper: TextView = findViewById(R.id.dialog_set_as_wallpaper)

        copyTo.setOnClickListener(DetailMoreClickListener(this, DEFAULT_FLAG))
        moveTo.setOnClickListener(DetailMoreClickListener(this, 1))
        rename.setOnClickListener(DetailMoreClickListener(this, 2))
        setAsWallpaper.setOnClickListener(DetailMoreClickListener(this, 3))

    }

    /**
     * The layout supplies the views that onCreate looks up by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_detail_more
    }

}
