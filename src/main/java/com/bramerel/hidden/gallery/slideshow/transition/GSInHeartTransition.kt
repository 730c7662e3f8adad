/*
 * Configures the in-heart transition in the MASK category; the application context must be
 * available when constructing, since the drawable name is read eagerly.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSInHeartTransition : GSTransition(
    R.raw.in_heart_transition_code,
    R.string.inheart,
    AppContextHolder.context.getString(R.string.drawable_inheart),
    Utils.TransitionCategory.MASK
)
