/*
 * Sets up the directional wipe transition as a BASIC GSTransition from its raw code, its name
 * string, and its drawable name.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSDirectionWipeTransition : GSTransition(
    R.raw.direction_wipe_transition_code, R.string.dwipe,
    AppContextHolder.appContext.getString(R.string.drawable_dwipe),
    Utils.TransitionCategory.BASIC
)
