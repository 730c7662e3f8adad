/*
 * Configures the kaleidoscope transition in the BASIC category by passing GSTransition its raw
 * code resource, name string and drawable name.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSKaleIdoScopeTransition : GSTransition(
    R.raw.kale_ido_scope_transition_code,
    R.string.kale,
    AppContextHolder.context.getString(R.string.drawable_kale),
    Utils.TransitionCategory.BASIC
)
