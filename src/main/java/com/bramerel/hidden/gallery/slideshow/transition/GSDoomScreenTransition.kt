/*
 * Sets up the doom screen transition under BASIC. Its drawable name is fetched from
 * AppContextHolder.appContext on each construction.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSDoomScreenTransition : GSTransition(
    R.raw.doom_screen_transition_code, R.string.dooms,
    AppContextHolder.appContext.getString(R.string.drawable_dooms),
    Utils.TransitionCategory.BASIC
)
