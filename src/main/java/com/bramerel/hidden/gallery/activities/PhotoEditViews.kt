package com.bramerel.hidden.gallery.activities

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramerel.hidden.gallery.databinding.ActivityPhotoEditBinding

/*
 * The names the photo-edit screen and its text view handler read the screen's views by, for the views of its
 * layout (activity_photo_edit): the root, the filter panel, the text bar with its field, the main tool bar and
 * the text color panel.
 */
val ActivityPhotoEditBinding.rootLayout: ConstraintLayout get() = rootView
val ActivityPhotoEditBinding.bottomMenuFilter: ConstraintLayout get() = filterView
val ActivityPhotoEditBinding.filterContainer: ConstraintLayout get() = filterView
val ActivityPhotoEditBinding.textInputContainer: ConstraintLayout get() = textMenuLayout
val ActivityPhotoEditBinding.textPanel: ConstraintLayout get() = textMenuLayout
val ActivityPhotoEditBinding.textInput: AppCompatEditText get() = editTextMenu
val ActivityPhotoEditBinding.mainPanel: ConstraintLayout get() = bottomMenu
val ActivityPhotoEditBinding.overlayFrame: View get() = bottomTextColor
