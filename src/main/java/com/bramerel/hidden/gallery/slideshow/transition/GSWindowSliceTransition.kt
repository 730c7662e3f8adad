/*
 * Declares a BASIC-category transition built from a raw resource, a name string ID and a drawable
 * name string.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

/**
 * The drawable name comes from AppContextHolder at construction, so a context must be available
 * before instantiation.
 */
open class GSWindowSliceTransition : GSTransition(
    R.raw.window_slice_transition_code,
    R.string.wslice,
    AppContextHolder.getAppContext().getString(R.string.drawable_wslice),
    Utils.TransitionCategory.BASIC
)
