/*
 * Wires the directory picker. A click listener with action 0 is always attached to the directory
 * button. When the activity already holds directories, it builds the popup from them, sets its
 * animation, and registers the activity as both the directory-adapter listener and the dismiss
 * listener, along with a PopupDismissListener. It must run after selectedItems is filled, or
 * clicks open nothing.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.views.imageSelectDialog.SelectDirectoryAdapter
import gallery.ui.DirectoryPopupWindow

fun setupPopup(activity : PickMediaActivity): Unit {
    val dirList = activity.selectedItems
    activity.binding.selectDirectory.setOnClickListener(PickMediaClickListener(activity, 0))
    if (!dirList.isNullOrEmpty()) {
        activity.progressDialog = DirectoryPopupWindow(activity, dirList)
        activity.progressDialog!!.animationStyle = R.style.imageFolderAnimator
        val dialog = activity.progressDialog
        if (dialog != null) {
            // Casting to a nullable type means a missing adapter skips the listener step instead
            // of throwing.
            val adapter2 = dialog.adapterValue as SelectDirectoryAdapter?
            if (adapter2 != null) {
                adapter2.listener = activity
            }
        }
        val dialog2 = activity.progressDialog
        if (dialog2 != null) {
            dialog2.dismissListener = activity
        }
        dialog2?.setOnDismissListener(
            PopupDismissListener(0)
        )
    }
}
