/*
 * Sets up the cannabis leaf transition as a MASK category GSTransition, built from its raw code,
 * string, and drawable name.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSCannabisLeafTransition : GSTransition(
    R.raw.cannabis_leaf_transition_code, R.string.cannabisleaf,
    AppContextHolder.appContext.getString(R.string.drawable_cannabisleaf),
    Utils.TransitionCategory.MASK
)
