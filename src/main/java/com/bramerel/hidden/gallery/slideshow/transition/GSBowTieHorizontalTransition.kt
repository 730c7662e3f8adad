/*
 * Sets up the horizontal bow-tie transition in the MASK category; the drawable name is read from
 * AppContextHolder.appContext when the class is built.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSBowTieHorizontalTransition : GSTransition(
    R.raw.bow_tie_horizontal_transition_code, R.string.bowtieh,
    AppContextHolder.appContext.getString(R.string.drawable_bowtieh),
    Utils.TransitionCategory.MASK
)
