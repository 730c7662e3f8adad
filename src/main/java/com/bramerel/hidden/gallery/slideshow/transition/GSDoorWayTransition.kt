/*
 * Sets up the doorway transition in the DIMENSIONS category from its raw shader code, its name,
 * and its drawable name.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSDoorWayTransition : GSTransition(
    R.raw.door_way_transition_code, R.string.doorway,
    AppContextHolder.appContext.getString(R.string.drawable_doorway),
    Utils.TransitionCategory.DIMENSIONS
)
