/*
 * Configures the mosaic transition in the CAMERA category; its drawable name is fetched from the
 * shared application context at construction time.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSMosaicTransition : GSTransition(
    R.raw.mosaic_transition_code,
    R.string.mosaic,
    AppContextHolder.context.getString(R.string.drawable_mosaic),
    Utils.TransitionCategory.CAMERA
)
