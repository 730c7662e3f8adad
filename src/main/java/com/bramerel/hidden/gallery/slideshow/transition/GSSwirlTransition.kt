/*
 * Configures the swirl transition in the BASIC category; its drawable name is resolved through
 * AppContextHolder.context as soon as it is constructed.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSSwirlTransition : GSTransition(
    R.raw.swirl_transition_code,
    R.string.swirl,
    AppContextHolder.context.getString(R.string.drawable_swirl),
    Utils.TransitionCategory.BASIC
)
