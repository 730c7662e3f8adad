/*
 * Sets up the angular transition: it passes its shader resource, name, and drawable name to
 * GSTransition in the MASK category.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

class GSAngularTransition : GSTransition(
    R.raw.angular_transition_code, R.string.angular,
    AppContextHolder.appContext.getString(R.string.drawable_angular),
    Utils.TransitionCategory.MASK
)
