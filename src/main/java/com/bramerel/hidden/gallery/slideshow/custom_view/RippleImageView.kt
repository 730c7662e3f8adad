/*
 * Clips an image to a rounded rectangle and plays a ripple when the finger lifts. onTouchEvent
 * consumes every event, and on ACTION_UP it animates a circle from the touch point out to the
 * farthest corner over 200 ms. Each animation frame invalidates, so onDraw paints the circle over
 * the image inside the same clip. The click is delivered only when the animation ends.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.animation.addListener
import com.bramerel.hidden.gallery.R
import kotlin.math.hypot
import kotlin.math.max

/** An image with rounded corners; a tap spreads a ripple from the finger, then clicks the view. */
class RippleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Read from the layout attribute; 0 gives plain square corners.
     */
    private var cornerRadius = 0f
    private var rippleActive = false
    private var touchX = 0f
    private var touchY = 0f
    private var currentRadius = 0f
    private val clipPath = Path()
    private val ripplePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RippleImageView).apply {
            cornerRadius = getDimension(R.styleable.RippleImageView_cornerRadiusImageView, 0f)
            // The fallback colour applies when the attribute is not set in the layout.
            ripplePaint.color = getColor(R.styleable.RippleImageView_rippleColor, 0x33FFFFFF)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on every draw, so it always matches the current width and height.
        clipPath.reset()
        clipPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        // Clipping before super.onDraw keeps both the image and the ripple inside the rounded
        // shape.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        if (rippleActive) canvas.drawCircle(touchX, touchY, currentRadius, ripplePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            touchX = event.x
            touchY = event.y
            // Far enough to cover the farthest corner
            val maxRadius = hypot(max(touchX, width - touchX), max(touchY, height - touchY))
            rippleActive = true
            ValueAnimator.ofFloat(0f, maxRadius).apply {
                addUpdateListener {
                    currentRadius = it.animatedValue as Float
                    invalidate()
                }
                duration = 200
                // The click waits for the ripple to finish, so a listener that leaves the screen
                // does not cut the animation short.
                addListener(onEnd = {
                    rippleActive = false
                    invalidate()
                    performClick()
                })
                start()
            }
        }
        // Returning true for every action, ACTION_DOWN included, is what makes ACTION_UP arrive
        // here at all.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
