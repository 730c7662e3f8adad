/*
 * Sets up the glitch memory transition in the BASIC category from its raw shader code, its name
 * string, and its drawable name.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSGlitchTransition : GSTransition(
    R.raw.glitch_memory_transition_code, R.string.glitchm,
    AppContextHolder.appContext.getString(R.string.drawable_glitchm),
    Utils.TransitionCategory.BASIC
)
