/*
 * Pairs a sticker path with its start and end offsets as a serializable value.
 */
package com.bramerel.hidden.gallery.slideshow.models

import java.io.Serializable

data class StickerForRenderData(val stickerPath:String, val startOffset: Int, val endOffset :Int
) : Serializable {



}
