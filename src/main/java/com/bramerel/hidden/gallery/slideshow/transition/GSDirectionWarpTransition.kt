/*
 * Sets up the directional warp transition under BASIC, passing its shader resource, label, and
 * drawable name to GSTransition.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSDirectionWarpTransition : GSTransition(
    R.raw.directional_warp_transition_code, R.string.dwarp,
    AppContextHolder.appContext.getString(R.string.drawable_dwarp),
    Utils.TransitionCategory.BASIC
)
