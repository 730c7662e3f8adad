/*
 * Declares a BASIC-category transition that passes its raw resource, its name string ID and a
 * drawable name string.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

/**
 * The drawable name string is resolved through AppContextHolder each time an instance is created.
 */
open class GSWindTransition : GSTransition(
    R.raw.wind_transition_code,
    R.string.wind,
    AppContextHolder.getAppContext().getString(R.string.drawable_wind),
    Utils.TransitionCategory.BASIC
)
