/*
 * Mutable, serializable record of one text sticker: its text, edit state, start and end times,
 * view id, and a TextSlideData layout that starts at all defaults.
 */
package com.bramerel.hidden.gallery.slideshow.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class TextStickerAddedDataModel(
    var text: String = "",
    var inEdit: Boolean = false,
    var startTimeMilSec: Int = 0,
    var endTimeMilSec: Int = 0,
    var viewId: Int = 0,
    var textSlideData: TextSlideData = TextSlideData()
): Serializable
