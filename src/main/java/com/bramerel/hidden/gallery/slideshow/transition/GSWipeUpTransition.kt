/*
 * Declares a BASIC-category transition built from a raw resource, a name string ID and a drawable
 * name string.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

/**
 * The drawable name string is resolved through AppContextHolder each time an instance is created.
 */
open class GSWipeUpTransition : GSTransition(
    R.raw.wipe_up_transition_code,
    R.string.wipeup,
    AppContextHolder.getAppContext().getString(R.string.drawable_wipeup),
    Utils.TransitionCategory.BASIC
)
