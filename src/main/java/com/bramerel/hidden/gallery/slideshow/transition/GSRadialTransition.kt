/*
 * Configures the radial transition in the BASIC category by handing GSTransition its raw code
 * resource, name string and resolved drawable name.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSRadialTransition : GSTransition(
    R.raw.radial_transition_code,
    R.string.radial,
    AppContextHolder.context.getString(R.string.drawable_radial),
    Utils.TransitionCategory.BASIC
)
