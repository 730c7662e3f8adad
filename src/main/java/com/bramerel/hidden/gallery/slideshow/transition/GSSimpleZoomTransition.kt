/*
 * Configures the simple zoom transition in the CAMERA category by supplying GSTransition with its
 * raw code resource, name string and drawable name.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSSimpleZoomTransition : GSTransition(
    R.raw.simple_zoom_transition_code,
    R.string.szoom,
    AppContextHolder.context.getString(R.string.drawable_szoom),
    Utils.TransitionCategory.CAMERA
)
