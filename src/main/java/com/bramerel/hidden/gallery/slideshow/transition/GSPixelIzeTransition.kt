/*
 * Configures the pixelize transition in the BASIC category by supplying GSTransition with its raw
 * code resource, name string and drawable name.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSPixelIzeTransition : GSTransition(
    R.raw.pixelize_transition_code,
    R.string.pixelize,
    AppContextHolder.context.getString(R.string.drawable_pixelize),
    Utils.TransitionCategory.BASIC
)
