/*
 * Configures the square wire transition in the MASK category, reading its drawable name string
 * from the application context whenever an instance is built.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSSquareWireTransition : GSTransition(
    R.raw.square_wire_transition_code,
    R.string.swire,
    AppContextHolder.context.getString(R.string.drawable_swire),
    Utils.TransitionCategory.MASK
)
