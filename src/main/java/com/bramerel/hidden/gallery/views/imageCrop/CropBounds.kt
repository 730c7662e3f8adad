/*
 * Holds crop limits, scale factors and frame size as plain mutable fields, with helpers that
 * combine them into bounds and keep an internal copy of a rect.
 */
package com.bramerel.hidden.gallery.views.imageCrop

import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

class CropBounds {
    var minX: Float = 0f
    var minY: Float = 0f
    var maxX: Float = 0f
    var maxY: Float = 0f
    var maxWidth: Float = 0f
    var maxHeight: Float = 0f
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var frameWidth: Float = 0f
    var frameHeight: Float = 0f
    val originalRect = RectF()
    val scratchRect = RectF()

    fun setOriginalRect(rect: RectF) {
        originalRect.set(rect)
    }

    fun computeMaxX(): Float {
        return min(this.maxWidth, this.frameWidth / scaleX)
    }

    fun computeMinX(): Float {
        return max(this.minY, this.frameHeight / scaleX)
    }

    fun computeMaxY(): Float {
        return min(this.maxX, this.maxY / scaleY)
    }

    fun computeMinY(): Float {
        return max(this.minX, this.maxHeight / scaleY)
    }

    /**
     * Returns the shared scratchRect, not a new object: each call overwrites it, so a caller must
     * copy it before calling again.
     */
    fun copyOriginalRect(): RectF {
        scratchRect.set(this.originalRect)
        return scratchRect
    }
}
