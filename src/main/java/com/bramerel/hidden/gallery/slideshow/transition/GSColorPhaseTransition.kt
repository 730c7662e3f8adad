/*
 * Sets up the color phase transition as a BASIC GSTransition, with its raw code, label, and
 * drawable name looked up at construction.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSColorPhaseTransition : GSTransition(
    R.raw.color_phase_transition_code, R.string.colorphase,
    AppContextHolder.appContext.getString(R.string.drawable_colorphase),
    Utils.TransitionCategory.BASIC
)
