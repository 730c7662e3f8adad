/*
 * Mutable pairing of a path with a GSTransition and a selection flag that starts false.
 */
package com.bramerel.hidden.gallery.models

import androidx.annotation.Keep
import com.bramerel.hidden.gallery.slideshow.transition.GSTransition
import java.io.Serializable

@Keep
data class MediaChooseData(var path: String, var transition: GSTransition, var isSelect: Boolean = false): Serializable
