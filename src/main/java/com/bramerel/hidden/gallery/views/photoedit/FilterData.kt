/*
 * Holds the image path, filter, display name and selection flag for one filter choice; isSelected
 * defaults to false.
 */
package com.bramerel.hidden.gallery.views.photoedit

import androidx.annotation.Keep
import ja.burhanrashid52.photoeditor.PhotoFilter

@Keep
data class FilterData(val filterImagePath: String, val photoFilter: PhotoFilter, val name: String, var isSelected: Boolean = false)
