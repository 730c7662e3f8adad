/*
 * Declares a BASIC-category transition built from a raw resource, a name string ID and a drawable
 * name string.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

/**
 * The raw resource name is spelled "blins", so any rename of that resource must keep this
 * reference in step.
 */
open class GSWindowBlindTransition : GSTransition(
    R.raw.window_blins_transition_code,
    R.string.wblinds,
    AppContextHolder.getAppContext().getString(R.string.drawable_wblinds),
    Utils.TransitionCategory.BASIC
)
