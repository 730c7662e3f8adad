/*
 * Declares a BASIC-category transition that is final, so it cannot be subclassed.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

/**
 * The drawable name comes from AppContextHolder when each instance is constructed.
 */
class GSWipeDownTransition : GSTransition(
    R.raw.wipe_down_transition_code,
    R.string.wipedown,
    AppContextHolder.getAppContext().getString(R.string.drawable_wipedown),
    Utils.TransitionCategory.BASIC
)
