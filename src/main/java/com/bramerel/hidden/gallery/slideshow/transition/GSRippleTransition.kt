/*
 * Configures the ripple transition in the CAMERA category by passing its raw code resource, name
 * string and drawable name to GSTransition.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSRippleTransition : GSTransition(
    R.raw.ripple_transition_code,
    R.string.ripple,
    AppContextHolder.context.getString(R.string.drawable_ripple),
    Utils.TransitionCategory.CAMERA
)
