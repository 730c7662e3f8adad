/*
 * Configures the pin wheel transition in the MASK category, reading its drawable name from
 * AppContextHolder.context whenever a new instance is created.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSPinWheelTransition : GSTransition(
    R.raw.pin_wheel_transition_code,
    R.string.pinwheel,
    AppContextHolder.context.getString(R.string.drawable_pinwheel),
    Utils.TransitionCategory.MASK
)
