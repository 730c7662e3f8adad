/*
 * Declares a BASIC-category transition whose constructor passes its raw resource, its name string
 * ID and a drawable name string.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSWaterDropTransition : GSTransition(
    R.raw.water_drop_transition_code,
    R.string.waterd,
    AppContextHolder.getAppContext().getString(R.string.drawable_waterd),
    Utils.TransitionCategory.BASIC
)
