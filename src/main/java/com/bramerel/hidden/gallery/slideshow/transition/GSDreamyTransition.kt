/*
 * Sets up the dreamy transition as a BASIC GSTransition, built from its raw code resource, its
 * label, and its drawable string.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSDreamyTransition : GSTransition(
    R.raw.dreamy_transition_code, R.string.dreamy,
    AppContextHolder.appContext.getString(R.string.drawable_dreamy),
    Utils.TransitionCategory.BASIC
)
