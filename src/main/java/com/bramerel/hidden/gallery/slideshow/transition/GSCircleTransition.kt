/*
 * Sets up the circle transition in the MASK category from its raw shader code, its name string,
 * and its drawable name.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSCircleTransition : GSTransition(
    R.raw.circle_transition_code, R.string.circle,
    AppContextHolder.appContext.getString(R.string.drawable_circle),
    Utils.TransitionCategory.MASK
)
