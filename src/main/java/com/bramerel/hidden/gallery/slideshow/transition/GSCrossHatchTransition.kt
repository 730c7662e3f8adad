/*
 * Sets up the cross hatch transition as a BASIC GSTransition, with its resources and its drawable
 * name read from the app context.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSCrossHatchTransition : GSTransition(
    R.raw.cross_hatch_transition_code, R.string.crossh,
    AppContextHolder.appContext.getString(R.string.drawable_crossh),
    Utils.TransitionCategory.BASIC
)
