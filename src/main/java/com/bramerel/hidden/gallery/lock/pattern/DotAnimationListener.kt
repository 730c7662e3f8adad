/*
 * Moves a PatternDotState along a straight line while a ValueAnimator runs. Each frame sets lastX
 * and lastY to a blend of source and destination, then redraws the view.
 */
package com.bramerel.hidden.gallery.lock.pattern

import android.animation.ValueAnimator

class DotAnimationListener(
    private val dot: PatternDotState?,
    private val srcX: Float,
    private val destX: Float,
    private val srcY: Float,
    private val destY: Float,
    private val view: PatternLockView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // At fraction 0.25 with srcX 0 and destX 100, lastX becomes 0 * 0.75 + 100 * 0.25 = 25.
        val fraction = valueAnimator.animatedValue as Float
        dot!!.lastX = srcX * (1 - fraction) + destX * fraction
        dot.lastY = srcY * (1 - fraction) + destY * fraction

        view.invalidate()
    }
}
