/*
 * Declares a BASIC-category slideshow transition built from a raw resource, a string resource and
 * a looked-up drawable name string.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

/**
 * The drawable name is read through AppContextHolder on every construction, so that holder must
 * already have a context.
 */
open class GSUndulatingBurnTransition : GSTransition(
    R.raw.undulating_burn_out_transition_code,
    R.string.uburno,
    AppContextHolder.getAppContext().getString(R.string.drawable_uburno),
    Utils.TransitionCategory.BASIC
)
