/*
 * Configures the polar function transition in the MASK category; constructing it needs
 * AppContextHolder.context set, because the drawable name is resolved immediately.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSPolarFunTransition : GSTransition(
    R.raw.polar_funtion_transition_code,
    R.string.polar,
    AppContextHolder.context.getString(R.string.drawable_polar),
    Utils.TransitionCategory.MASK
)
