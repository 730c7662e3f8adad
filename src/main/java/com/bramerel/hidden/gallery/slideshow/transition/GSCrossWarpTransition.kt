/*
 * Sets up the cross warp transition in the BASIC category from its raw code, its name, and its
 * drawable name string.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSCrossWarpTransition : GSTransition(
    R.raw.cross_warp_transition_code, R.string.crossw,
    AppContextHolder.appContext.getString(R.string.drawable_crossw),
    Utils.TransitionCategory.BASIC
)
