/*
 * A horizontal 0–100 slider drawn by hand: a base bar spanning the width minus padding on each
 * side, a highlighted bar up to the current progress, a circular thumb of radius padding, and the
 * rounded progress number centred on the thumb. ACTION_DOWN and ACTION_MOVE pass the finger's x to
 * updateProgress, which turns it into a clamped percentage, stores it and redraws. The listener is
 * told only when the rounded whole percent changes. trackWidth is written in onDraw and read in
 * updateProgress, so touch mapping uses the width from the last draw.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.work.import__2
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import kotlin.math.roundToInt

class SeekBarWithText : View {

    /**
     * Drawable bar length (width minus twice padding); set on each draw.
     */
    private var trackWidth: Float = 0f

    constructor(context: Context) : super(context) {
        initFromAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initFromAttributes(attrs)
    }

    private var progressListener: ((Int) -> Unit)? = null
    private val textBounds = Rect()
    /**
     * These three sizes are multiplied by Utils.density() once, in initFromAttributes, which both
     * constructors call.
     */
    private var textSize = 12f
    private var trackHeight = 4f
    private var padding = 12f

    private val baseColor = Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))
    private var highlightColor = Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))

    private val basePaint = Paint()
    private val highlightPaint = Paint()
    private val textPaint = Paint()

    /**
     * Percentage stored as a float, starting at 100; setProgress neither clamps it nor calls the
     * listener.
     */
    private var progress: Float = 100f

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    private fun updateProgress(touchX: Float) {
        // Example: width 224 and padding 12 give trackWidth 200; x 112 maps to 50, and x 0 maps to
        // -6, which is clamped to 0.
        val newProgress: Float = ((touchX - padding) / trackWidth * 100).let {
            when {
                it <= 0 -> 0f
                it >= 100f -> {
                    100f
                }

                else -> it
            }
        }


        // Compares whole percents, so a move from 49.6 to 50.4 (both rounding to 50) calls
        // nothing.
        if (newProgress.roundToInt() != progress.roundToInt()) {
            val percent = newProgress.roundToInt()
            progressListener?.invoke(percent)
        }

        this.progress = newProgress
        invalidate()
    }

    private fun initFromAttributes(attrs: AttributeSet?) {
        textSize *= Utils.density()
        trackHeight *= Utils.density()
        padding *= Utils.density()
        // Without attributes the sizes are still scaled, but the colour lookup and all paint setup
        // below are skipped.
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.SeekBarWithText).apply {
            highlightColor = getColor(
                R.styleable.SeekBarWithText_highlightColor,
                Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))
            )
            recycle()
        }
        basePaint.apply {
            color = baseColor
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        highlightPaint.apply {
            color = highlightColor
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        textPaint.apply {
            color = Color.BLACK
            isAntiAlias = true
            style = Paint.Style.FILL
            // The qualified reference reads the view's scaled textSize, not the Paint's own
            // property.
            textSize = this@SeekBarWithText.textSize
            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        }
    }

    override fun onDraw(canvas: Canvas) {
        trackWidth = width.toFloat() - padding * 2f
        canvas?.drawRect(
            0f + padding, height / 2f - trackHeight / 2f, trackWidth + padding, height / 2f + trackHeight / 2f, basePaint
        )
        val highlightWidth = trackWidth * progress / 100f
        canvas?.drawRect(
            0f + padding, height / 2f - trackHeight / 2f, highlightWidth + padding, height / 2f + trackHeight / 2f, highlightPaint
        )

        // Same x as the highlight's end, so the thumb sits on the boundary between the two bars.
        val circleX = trackWidth * progress / 100f
        canvas?.drawCircle(circleX + padding, height / 2f, padding, highlightPaint)

        val progressText = progress.roundToInt().toString()
        textPaint.getTextBounds(progressText, 0, progressText.length, textBounds)
        // Centres the number horizontally on the thumb; the y offset adds half the text height to
        // the view's vertical middle.
        val textX = trackWidth * progress / 100f - textBounds.width() / 2f
        canvas?.drawText(progressText, textX + padding, height / 2 + textPaint.getTextBounds(progressText, 0, progressText.length, textBounds).let {
            textBounds.height() / 2f
        }, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For wrap_content (AT_MOST) the height is the thumb's diameter plus 6 px; any other mode
        // takes the given size. Width always takes the spec size.
        val measuredHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> {
                (padding * 2 + 6).roundToInt()
            }

            else -> {
                MeasureSpec.getSize(heightMeasureSpec)
            }
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> updateProgress(event.x)
            MotionEvent.ACTION_MOVE -> updateProgress(event.x)
        }
        // Consuming every event keeps ACTION_MOVE events arriving; ACTION_UP changes nothing.
        return true
    }

    fun setProgressChangeListener(listener: (Int) -> Unit) {
        progressListener = listener
    }
}
