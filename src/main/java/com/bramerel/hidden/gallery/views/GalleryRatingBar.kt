/*
 * Draws a row of stars and turns touches into a whole-star rating: starAt maps a touch x to a
 * star, onTouchEvent stores it and tells the listener, and onDraw paints each star empty, then
 * overlays the fill clipped to the share of rating that reaches it. setStarPath rebuilds the one
 * shared Path before each star is drawn.
 */
package com.bramerel.hidden.gallery.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.rating.RatingChangeListener
import kotlin.math.cos
import kotlin.math.sin

/**
 * A row of [stepCount] stars. A touch on the n-th star (counted from the left) sets the rating to n
 * and tells [onRatingBarChangeListener]; [rating] set from code only changes what is drawn.
 */
class GalleryRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var stepCount: Int = 5
    /**
     * May be fractional when set from code; touches store only whole values from 1 to stepCount.
     */
    var rating: Float = 0f
    /** Cleared by the rating dialog when its intro animation (stars filling, then clearing) has ended. */
    var canRate: Boolean = true
    var onRatingBarChangeListener: RatingChangeListener? = null

    /**
     * At density 2 a star is 72 px wide, with 20 px gaps.
     */
    private val density = resources.displayMetrics.density
    private val starSize = 36 * density
    private val starSpace = 10 * density
    private val starPath = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFC107.toInt() }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFDDDDDD.toInt() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 5 stars at density 2: 5 * 72 + 4 * 20 = 440 px plus padding, then resolveSize
        // applies the parent's measure spec.
        val width = stepCount * starSize + (stepCount - 1) * starSpace + paddingLeft + paddingRight
        val height = starSize + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec)
        )
    }

    /** The star (1..stepCount) under x. */
    private fun starAt(x: Float): Int {
        // Each star owns its width plus the gap after it: at density 2, x - paddingLeft = 100
        // gives 100 / 92 = 1, so star 2. The clamp means a touch never gives 0.
        val star = ((x - paddingLeft) / (starSize + starSpace)).toInt() + 1
        return star.coerceIn(1, stepCount)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val star = starAt(event.x).toFloat()
                // The listener fires only when the star changes, not on every move.
                if (star != rating) {
                    rating = star
                    invalidate()
                    onRatingBarChangeListener?.onRatingChanged(star)
                }
                // Reported as a click so accessibility services see the tap.
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                return true
            }
        }
        return false
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop.toFloat()
        for (i in 0 until stepCount) {
            val left = paddingLeft + i * (starSize + starSpace)
            setStarPath(left, top)
            canvas.drawPath(starPath, emptyPaint)
            // For rating 2.5, stars 0 and 1 get 1, star 2 gets 0.5, and later stars get 0 and stay
            // empty.
            val filled = (rating - i).coerceIn(0f, 1f)
            if (filled > 0f) {
                canvas.save()
                canvas.clipRect(left, top, left + starSize * filled, top + starSize)
                canvas.drawPath(starPath, fillPaint)
                canvas.restore()
            }
        }
    }

    /** A five-pointed star filling the square at (left, top). */
    private fun setStarPath(left: Float, top: Float) {
        starPath.reset()
        val cx = left + starSize / 2
        val cy = top + starSize / 2
        val outer = starSize / 2
        val inner = outer * 0.4f
        // Ten points alternate between the outer radius and the inner radius (0.4 of outer), 36
        // degrees apart, starting from -90 degrees so the first point is the top tip.
        for (k in 0 until 10) {
            val radius = if (k % 2 == 0) outer else inner
            val angle = Math.PI / 5 * k - Math.PI / 2
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (k == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }
}
