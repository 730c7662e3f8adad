/*
 * Configures the morph transition in the BASIC category by handing GSTransition a raw code
 * resource, name resource, drawable name and category.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSMorphTransition : GSTransition(
    R.raw.morph_transition_code,
    R.string.morph,
    AppContextHolder.context.getString(R.string.drawable_morph),
    Utils.TransitionCategory.BASIC
)
