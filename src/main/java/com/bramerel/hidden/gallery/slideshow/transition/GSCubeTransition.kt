/*
 * Sets up the cube transition, the first shown in the DIMENSIONS category, from its raw code and
 * its name and drawable strings.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

open class GSCubeTransition : GSTransition(
    R.raw.cube_transition_code, R.string.cube,
    AppContextHolder.appContext.getString(R.string.drawable_cube),
    Utils.TransitionCategory.DIMENSIONS
)
