/*
 * Configures the swap transition in the DIMENSIONS category by handing GSTransition its raw code
 * resource, name string, drawable name and category.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSSwapTransition : GSTransition(
    R.raw.swap_transition_code,
    R.string.swap,
    AppContextHolder.context.getString(R.string.drawable_swap),
    Utils.TransitionCategory.DIMENSIONS
)
