/*
 * Sets up the bounce transition: it gives GSTransition its raw shader code, its label, and its
 * drawable name, filed under BASIC.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

class GSBounceTransition : GSTransition(
    R.raw.bounce_transition_code, R.string.bounce,
    AppContextHolder.appContext.getString(R.string.drawable_bounce),
    Utils.TransitionCategory.BASIC
)
