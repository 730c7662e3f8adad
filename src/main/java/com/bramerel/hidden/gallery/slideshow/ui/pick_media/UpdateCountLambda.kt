/*
 * Sets the make button's label by formatting the make_num string with the given text.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import com.bramerel.hidden.gallery.R

fun updateCount(activity : PickMediaActivity, text : String) {
    activity.binding.makeButton.text = activity.getString(R.string.make_num, text)
}
