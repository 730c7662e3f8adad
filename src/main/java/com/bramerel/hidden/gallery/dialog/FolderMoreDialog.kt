/*
 * Shows a popup anchored to the folder screen, with rows for copy, move, add to favorite, property
 * and rename. Each row gets a FolderMoreClickListener holding this dialog and an index from 0 to
 * 4. restrictedMode decides whether the property and rename rows are passed to MediaUtils.show.
 * The handler is kept as a function from FolderMoreDialogEnum to Any?.
 */
package com.bramerel.hidden.gallery.dialog

import android.annotation.SuppressLint
import android.widget.TextView
import app.coroutines.FolderMoreDialogHandler
import com.lxj.xpopup.core.AttachPopupView
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.FolderMoreDialogEnum
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import app.dialog2.FolderMoreClickListener
import app.util2.MediaUtils

@SuppressLint("ViewConstructor")
class FolderMoreDialog(
    context: MediaFolderActivity,
    val restrictedMode: Boolean,
    callback: FolderMoreDialogHandler
) : AttachPopupView(context) {
    /**
     * The FolderMoreDialogHandler passed in is stored as a plain function type.
     */
    val callback: (FolderMoreDialogEnum) -> Any? = callback

    companion object {
        /**
         * Serves as the index for the copy row.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate() {

        val copyTo: TextView = findViewById(R.id.copy_to)
        val moveTo: TextView = findViewById(R.id.move_to)
        val addToFavorite: TextView = findViewById(R.id.add_to_favorite)
        val property: TextView = findViewById(R.id.property)
        val rename: TextView = findViewById(R.id.rename)
        // The property and rename rows are passed to MediaUtils.show only in restricted mode.
        // Otherwise they keep the visibility the layout gives them, yet they get listeners in both
        // cases.
        if(restrictedMode) {
            MediaUtils.show(property)
            MediaUtils.show(rename)
        }

        // The indices follow the row order: copy 0, move 1, favorite 2, property 3, rename 4.
        copyTo.setOnClickListener(FolderMoreClickListener(this, DEFAULT_FLAG))
        moveTo.setOnClickListener(FolderMoreClickListener(this, 1))
        addToFavorite.setOnClickListener(FolderMoreClickListener(this, 2))
        property.setOnClickListener(FolderMoreClickListener(this, 3))
        rename.setOnClickListener(FolderMoreClickListener(this, 4))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_folder_more
    }

}
