/*
 * Holds the mutable colour value and selection flag for one swatch in the colour picker list.
 */
package com.bramerel.hidden.gallery.views.photoedit

import androidx.annotation.Keep

@Keep
data class ColorPickerData(var colorId: Int, var isSelected: Boolean)
