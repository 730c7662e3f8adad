package com.bramerel.hidden.gallery.slideshow.models

import androidx.annotation.Keep
import java.io.Serializable

/** The music picked for a slideshow: the song, its trimmed copy, and the part used (ms). */
@Keep
data class MusicReturnData(
    val audioFilePath: String = "",
    val outputFilePath: String = "",
    val startOffset: Int = 0,
    val length: Int = 0
) : Serializable
