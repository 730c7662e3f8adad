/*
 * Sets up the circle open transition under BASIC. It builds its drawable name from
 * AppContextHolder.appContext at construction.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSCircleOpenTransition : GSTransition(
    R.raw.circle_open_transition_code, R.string.circleopen,
    AppContextHolder.appContext.getString(R.string.drawable_circleopen),
    Utils.TransitionCategory.BASIC
)
