/*
 * Holds one slideshow transition as a raw code resource id, a name string id, a resolved drawable
 * name and an optional category.
 */
package com.bramerel.hidden.gallery.slideshow.transition

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import java.io.Serializable

/**
 * The no-argument form gives the no-animation setup with a null category; being Serializable lets
 * instances pass between components as plain data.
 */
open class GSTransition(
    val transitionCodeId: Int = com.bramerel.hidden.gallery.R.raw.none_transition_code,
    val transitionName: Int = R.string.no_animation,
    val drawableName: String = AppContextHolder.context.getString(R.string.drawable_no_animation),
    val transitionCategory: Utils.TransitionCategory? = null,
) : Serializable
