/*
 * Wires up the folder picker on the photo selection screen. The folder button gets a click
 * listener, and once media folders are loaded a DirectoryPopupWindow is built over them, with the
 * activity as its listener.
 */
package app.coroutines

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.EditPhotoSelectActivity
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.PopupDismissListener
import com.bramerel.hidden.gallery.views.imageSelectDialog.SelectDirectoryAdapter
import gallery.ui.DirectoryPopupWindow

fun folderPickerSetup(photoSelectActivity: EditPhotoSelectActivity) {
    val defaultIndex = EditPhotoSelectActivity.defaultIndex

    photoSelectActivity.binding.apply {
        // Set up the click listener for the folder button
        selectDirectory.setOnClickListener(EditPhotoSelectPopupClickListener(photoSelectActivity,1))
    }

    // Initialize the progressDialog with the selected media
    photoSelectActivity.selectedMedia?.let {
        // Without loaded media no popup is created, and progressDialog keeps whatever value it
        // already had.
        photoSelectActivity.progressDialog = DirectoryPopupWindow(photoSelectActivity, it).apply {
            animationStyle = R.style.imageFolderAnimator
        }
        photoSelectActivity.progressDialog?.apply {
            (adapterValue as SelectDirectoryAdapter?)?.listener = photoSelectActivity
            dismissListener = photoSelectActivity
            setOnDismissListener(PopupDismissListener(1))
        }
    }

}
