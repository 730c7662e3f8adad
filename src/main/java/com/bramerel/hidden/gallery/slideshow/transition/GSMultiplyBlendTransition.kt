/*
 * Configures the multiply blend transition in the BASIC category by passing its raw code resource,
 * name string and drawable name upward.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSMultiplyBlendTransition : GSTransition(
    R.raw.multiply_blend_transition_code,
    R.string.mblend,
    AppContextHolder.context.getString(R.string.drawable_mblend),
    Utils.TransitionCategory.BASIC
)
