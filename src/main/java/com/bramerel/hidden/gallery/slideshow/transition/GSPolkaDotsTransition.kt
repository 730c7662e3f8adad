/*
 * Configures the polka dots transition in the MASK category; unlike an open class, this one is
 * final and cannot be subclassed further.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

class GSPolkaDotsTransition : GSTransition(
    R.raw.polka_dots_transition_code,
    R.string.polkadots,
    AppContextHolder.context.getString(R.string.drawable_polkadots),
    Utils.TransitionCategory.MASK
)
