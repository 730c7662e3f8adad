/*
 * Immutable, serializable snapshot of a text overlay's style and placement: size, color, font,
 * style and flag values, two midpoints, four corner coordinates, rotation and scale. Every field
 * defaults to zero or empty, so a no-argument instance carries no usable placement.
 */
package com.bramerel.hidden.gallery.slideshow.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TextSlideData(
    val textSize: Float = 0F,
    val color: Int = 0,
    val fontName: String = "",
    val textStyle: Int = 0,
    val textFlag: Int = 0,
    val midPointX: Float = 0F,
    val midPointY: Float = 0F,
    val motionMidPointX: Float = 0F,
    val motionMidPointY: Float = 0F,
    val topLeftX: Float = 0F,
    val topLeftY: Float = 0F,
    val topRightX: Float = 0F,
    val topRightY: Float = 0F,
    val bottomLeftX: Float = 0F,
    val bottomLeftY: Float = 0F,
    val bottomRightX: Float = 0F,
    val bottomRightY: Float = 0F,
    val totalDegrees: Float = 0F,
    val scale: Float = 0F
): Serializable
