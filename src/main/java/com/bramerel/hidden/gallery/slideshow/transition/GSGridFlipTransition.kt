/*
 * Configures the grid flip transition in the DIMENSIONS category, reading its drawable name from
 * AppContextHolder.context each time an instance is built.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSGridFlipTransition : GSTransition(
    R.raw.grid_flip_transition_code,
    R.string.gridflip,
    AppContextHolder.context.getString(R.string.drawable_gridflip),
    Utils.TransitionCategory.DIMENSIONS
)
