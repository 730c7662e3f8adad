/*
 * Sets up the butterfly wave transition. It passes its raw code, its name, and its drawable name
 * to GSTransition under BASIC.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSButterflyWaveTransition : GSTransition(
    R.raw.butterfly_wave_scrawler_transition_code, R.string.butterflywave,
    AppContextHolder.appContext.getString(R.string.drawable_butterflywave),
    Utils.TransitionCategory.BASIC
)
