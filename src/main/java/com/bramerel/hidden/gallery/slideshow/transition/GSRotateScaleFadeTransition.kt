/*
 * Configures the rotate, scale and fade transition in the CAMERA category; the drawable name comes
 * from AppContextHolder.context during each instance's construction.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSRotateScaleFadeTransition : GSTransition(
    R.raw.rotate_scale_fade_transition_code,
    R.string.rotatesf,
    AppContextHolder.context.getString(R.string.drawable_rotatesf),
    Utils.TransitionCategory.CAMERA
)
