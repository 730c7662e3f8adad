/*
 * Configures the random squares transition in the MASK category, resolving its drawable name from
 * the shared application context at construction time.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSRandomSquareTransition : GSTransition(
    R.raw.random_squares_transition_code,
    R.string.randoms,
    AppContextHolder.context.getString(R.string.drawable_randoms),
    Utils.TransitionCategory.MASK
)
