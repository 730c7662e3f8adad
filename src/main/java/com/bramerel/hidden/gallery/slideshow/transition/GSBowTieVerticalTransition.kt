/*
 * Sets up the vertical bow-tie transition in the MASK category. It is open, so subclasses reuse
 * the same resources.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSBowTieVerticalTransition : GSTransition(
    R.raw.bow_tie_vertical_transition_code, R.string.bowtiev,
    AppContextHolder.appContext.getString(R.string.drawable_bowtiev),
    Utils.TransitionCategory.MASK
)
