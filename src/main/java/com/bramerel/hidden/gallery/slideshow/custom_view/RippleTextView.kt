/*
 * A text view that fills a rounded-rectangle background and, each time a finger lifts, plays a 200
 * ms circular ripple from the lift point before firing a callback. onTouchEvent records the point,
 * works out the ripple's final radius and starts a ValueAnimator. Each frame stores the radius in
 * currentRadius and invalidates, so onDraw clips to the rounded path, fills the background, draws
 * the text, then draws the circle while rippleActive is set. instanClick runs at once on lift, and
 * onClick runs only after the animation ends.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.addListener
import androidx.work.import__2
import com.bramerel.hidden.gallery.R
import kotlin.math.max
import kotlin.math.sqrt

class RippleTextView : AppCompatTextView {

    var onClick: (() -> Unit)? = null
    var instanClick: (() -> Unit)? = null

    fun setClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    /**
     * Set from ACTION_UP until the animator ends; onDraw draws the circle only while this is true.
     */
    private var rippleActive = false
    private var maxRadius = 0f

    private var touchX: Float = 0f
    private var touchY: Float = 0f

    /**
     * Holds the animator's float value truncated to Int.
     */
    private var currentRadius: Int = 0

    private var cornerRadius: Float = 0f
    private var bgColor: Int = 0

    /**
     * Builds a new rounded rectangle over the whole view on each call, using cornerRadius for both
     * axes; onDraw uses it once to clip and once to fill.
     */
    fun getClipPath() = Path().apply {
        reset()
        addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        close()
    }

    private val backgroundPaint = Paint()
    private val ripplePaint = Paint()

    constructor(context: Context) : super(context)

    /**
     * Corner radius and background colour come only from XML attributes; the one-argument
     * constructor leaves them at 0 and the paints unconfigured.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.RippleTextView).apply {
                cornerRadius = getDimension(R.styleable.RippleTextView_cornerRadiusTextView, 0f)
                bgColor = getColor(R.styleable.RippleTextView_bgColorTextView, 0)
                recycle()
            }
            backgroundPaint.apply {
                style = Paint.Style.FILL
                isAntiAlias = true
                color = bgColor
            }
            ripplePaint.apply {
                style = Paint.Style.FILL
                isAntiAlias = true
                color = Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping first keeps both the background fill and the ripple circle inside the rounded
        // corners.
        canvas.clipPath(getClipPath())
        canvas.drawPath(getClipPath(), backgroundPaint)
        super.onDraw(canvas)
        val rippleRadius: Int = if (rippleActive) currentRadius else 0
        if (rippleActive) canvas.drawCircle(touchX, touchY, rippleRadius.toFloat(), ripplePaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (null != event) {
            // Only a finger lift starts a ripple; other actions are consumed but do nothing.
            if (event.action == MotionEvent.ACTION_UP) {
                (instanClick ?: {}).invoke()
                touchX = event.x
                touchY = event.y
                currentRadius = 0
                // Distances to the top-left and bottom-right corners
                val o1x = sqrt((touchX * touchX + touchY * touchY).toDouble()).toFloat()
                val o3x = sqrt(((width - touchX) * (width - touchX) + (height - touchY) * (height - touchY)).toDouble()).toFloat()

                // Ripple end radius is the farther of the top-left and bottom-right corner
                // distances plus 100 px. Example: a 200x100 view touched at (50,50) gives 70.7 and
                // 158.1, so maxRadius is about 258.1.
                maxRadius = max(o1x, o3x) + 100f
                val f = maxRadius
                rippleActive = true
                ValueAnimator.ofFloat(0f, f).apply {
                    addUpdateListener {
                        currentRadius = (it.animatedValue as Float).toInt()
                        invalidate()
                    }
                    duration = 200
                    // Clearing the flag and invalidating removes the circle before onClick runs.
                    addListener(onEnd = {
                        rippleActive = false
                        invalidate()
                        (onClick ?: {}).invoke()
                    })
                    start()
                }
            }
        }
        // Returning true for every event keeps the gesture coming to this view, so ACTION_UP
        // arrives.
        return true
    }

}
