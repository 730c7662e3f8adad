/*
 * Configures the linear blur transition in the BASIC category, resolving its drawable name string
 * through AppContextHolder.context during every instance's construction.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSLinearBlurTransition : GSTransition(
    R.raw.linear_blur_transition_code,
    R.string.linearblur,
    AppContextHolder.context.getString(R.string.drawable_linearblur),
    Utils.TransitionCategory.BASIC
)
