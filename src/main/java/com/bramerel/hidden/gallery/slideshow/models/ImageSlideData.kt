package com.bramerel.hidden.gallery.slideshow.models

import androidx.annotation.Keep
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import java.io.Serializable

/** One slide: its image, the image it moves to, the transition between them, its filter and how long it shows (ms). */
@Keep
data class ImageSlideData(
    val slideId: Long,
    var fromImagePath: String,
    var toImagePath: String,
    var transitionType: Utils.TransitionType = Utils.TransitionType.NONE,
    var lookupType: Utils.LookupType = Utils.LookupType.NONE,
    var transitionPlaytime: Int = 2500
) : Serializable
