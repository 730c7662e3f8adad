/*
 * Sets up the fly eye transition under BASIC, handing its raw code, its name, and its drawable
 * name to GSTransition.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSFlyEyeTransition : GSTransition(
    R.raw.fly_eye_transition_code, R.string.flyeye,
    AppContextHolder.appContext.getString(R.string.drawable_flyeye),
    Utils.TransitionCategory.BASIC
)
