/*
 * Sets up the parametric transition under BASIC from its raw code resource, its name string, and
 * its drawable name.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSCrazyParametricTransition : GSTransition(
    R.raw.crazy_parametric_fun_transition_code, R.string.cparametric,
    AppContextHolder.appContext.getString(R.string.drawable_cparametric),
    Utils.TransitionCategory.BASIC
)
