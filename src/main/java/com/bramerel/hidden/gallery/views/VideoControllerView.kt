/*
 * Draws a custom video progress bar: elapsed time on the left, total time on the right, a bar
 * between them with a buffer segment, and a circular thumb. Progress is kept in currentDuration as
 * a percentage from 0 to 100 of maxDuration, so setMaxDuration should be called before
 * setCurrentDuration. onDraw computes the label widths and bar bounds that onTouchEvent and
 * setPositionFromX use to map a touch x back to a percentage, so touch handling relies on at least
 * one earlier draw. While a drag is in progress, setCurrentDuration calls are ignored, so playback
 * updates do not pull the thumb away from the finger.
 */
package com.bramerel.hidden.gallery.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.work.import__2
import app.anim.LockClickListener
import app.base.CancelAction
import app.res.NativeAdLoaderCallback
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R

class VideoControllerView : View {
    private val textPaint = Paint()
    private val progressPaint = Paint()
    private val bufferPaint: Paint = Paint()
    private val thumbPaint = Paint()

    /**
     * Playback position as a percentage of maxDuration, clamped to 0..100; it is not a time.
     */
    private var currentDuration = 0f
    private var bufferedDuration = 0f
    private var maxDuration = 0f

    /**
     * True from a down inside the bar until up or cancel; while true, outside position updates are
     * blocked.
     */
    private var isDragging = false

    var onChangeListener: LockClickListener?
        get() = null
        set(value) {}

    private var textSize = 14f

    private var barHeight = 2f
    private var thumbRadius = 10F
    private var horizontalPadding = 12f
    private var thumbCenterX = 0f

    /**
     * These layout values are written by onDraw and read by touch handling; they stay at 1f until
     * the first draw.
     */
    private var currentTimeWidth = 1f
    private var durationX = 1f
    private var barWidth = 1f

    private val touchRegion = Region()


    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        initPaints()
    }

    /**
     * Converts a time in maxDuration's units to a percentage; with maxDuration 200000 and duration
     * 50000 the result is 25. The Int product duration * 100 is formed before the Float division.
     */
    fun setCurrentDuration(duration: Int) {
        if (isDragging) {
            return
        }
        currentDuration = (duration * 100 / maxDuration)
        if (currentDuration <= 0) {
            currentDuration = 0f
        } else if (currentDuration >= 100) {
            currentDuration = 100f
        }
        invalidate()
    }

    /**
     * Same conversion, but the product is computed as a Long.
     */
    fun setCurrentDuration(duration: Long) {
        if (isDragging) {
            return
        }
        currentDuration = (100 * duration / maxDuration)
        if (currentDuration <= 0) {
            currentDuration = 0f
        } else if (currentDuration >= 100) {
            currentDuration = 100f
        }
        invalidate()
    }

    fun setMaxDuration(duration: Int) {
        maxDuration = duration.toFloat()
        invalidate()
    }

    /**
     * Multiplies the dp-sized fields in place by display density, so text size 14 becomes 42 px at
     * density 3; a second run would scale them again, and each constructor calls it exactly once.
     */
    fun initPaints() {
        setBackgroundColor(Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf())))

        val metrics = getContext().getResources().getDisplayMetrics()
        textSize *= metrics.density
        barHeight *= metrics.density
        thumbRadius *= metrics.density
        horizontalPadding *= metrics.density

        textPaint.setAntiAlias(true)
        textPaint.setTextSize(textSize)
        textPaint.setColor(Color.WHITE)
        textPaint.setTypeface(NativeAdLoaderCallback.loadFont(getContext(), R.font.roboto_medium))

        progressPaint.setAntiAlias(true)
        progressPaint.setTextSize(textSize)
        progressPaint.setColor(Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf())))

        bufferPaint.setAntiAlias(true)
        bufferPaint.setTextSize(textSize)
        bufferPaint.setColor(Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf())))

        thumbPaint.setAntiAlias(true)
        thumbPaint.setTextSize(textSize)
        thumbPaint.setColor(Color.WHITE)
    }

    override fun onDraw(canvas: Canvas) {
        // Converts the stored percentage back to a position in maxDuration's units for the left
        // label.
        val currentTime: Float = (currentDuration * maxDuration) / 100

        val current: String = try {
            MediaUtils.formatDuration(CancelAction.scaleToMillis(currentTime) / 1000)
        } catch (e: java.lang.Exception) {
            MediaUtils.formatDuration(0)
        }

        var startX = horizontalPadding
        val startY = height / 2f

        var textBounds = Rect()
        textPaint.getTextBounds(current, 0, current.length, textBounds)
        canvas?.drawText(
            current, startX, startY + textBounds.height() / 2f,
            textPaint
        )

        val duration: String = try {
            MediaUtils.formatDuration(CancelAction.scaleToMillis(maxDuration / 1000))
        } catch (ae: java.lang.Exception) {
            MediaUtils.formatDuration(0)
        }
        textBounds = Rect()
        textPaint.getTextBounds(duration, 0, duration.length, textBounds)
        // The right label sits two paddings from the right edge, and its width is also reused as
        // the space reserved for the left label; with width 1000, padding 36 and label width 120,
        // durationX is 808.
        durationX = width.toFloat() - horizontalPadding * 2 - textBounds.width()
        currentTimeWidth = textBounds.width().toFloat()

        canvas?.drawText(
            duration,
            durationX,
            height / 2f + textBounds.height() / 2f,
            textPaint
        )
        // The bar starts after the reserved label width plus two paddings and ends one padding
        // before the right label; in the example startX is 192 and barWidth is 580, so 50 percent
        // puts the thumb at 482.
        startX = currentTimeWidth + horizontalPadding * 2
        barWidth = durationX - horizontalPadding - startX

        thumbCenterX = startX + (barWidth * (currentDuration) / 100)

        val progressRect = RectF(
            startX,
            height / 2f - barHeight / 2f,
            startX + barWidth,
            height / 2f + barHeight
        )
        canvas?.drawRect(progressRect, progressPaint)

        // The buffer segment runs from the buffered fraction up to the current fraction and is
        // drawn only when playback is at or past the buffered point.
        if (!(currentDuration / 100 < bufferedDuration / maxDuration)) {
            startX = horizontalPadding * 2 + currentTimeWidth
            canvas?.drawRect(
                startX + (barWidth * ((bufferedDuration / maxDuration))),
                height / 2f - barHeight / 2f,
                startX + (barWidth * ((bufferedDuration / maxDuration))) +
                        (barWidth * (currentDuration / 100 - (bufferedDuration / maxDuration))),
                height / 2f + barHeight,
                bufferPaint
            )
        }

        // touchRegion is rebuilt on every draw to match the thumb circle, clipped to the circle's
        // bounding box.
        val path = Path()

// Add the circle to the path
        path.addCircle(thumbCenterX, height / 2f, thumbRadius, Path.Direction.CW)

// Compute the bounds of the circle
        val bounds = RectF()
        path.computeBounds(bounds, true)

// Create a Region object with the same bounds as the circle
        val pathRegion = Region(
            bounds.left.toInt(),
            bounds.top.toInt(),
            bounds.right.toInt(),
            bounds.bottom.toInt()
        )

// Set the Region object to the path
        touchRegion.setPath(path, pathRegion)

// Draw the path to the canvas
        canvas?.drawPath(path, thumbPaint)
    }

    /**
     * Always consumes the event. A down outside the bar's x range, as laid out by the last draw,
     * starts no drag; a down inside starts a drag and moves the thumb, moves follow the finger,
     * and up or cancel sets the final position and ends the drag.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            if (event.x < currentTimeWidth + horizontalPadding * 2 ||
                event.x > durationX - horizontalPadding
            ) {
                return true
            }
            isDragging = true
            setPositionFromX(event.x)
        } else if (isDragging && event != null && event.action == MotionEvent.ACTION_MOVE) {
            setPositionFromX(event.x)
        } else if (isDragging && ((event != null && event.action == MotionEvent.ACTION_UP) ||
            (event != null && event.action == MotionEvent.ACTION_CANCEL))
        ) {
            // Same mapping as setPositionFromX; in the example layout, x 337 gives (337 - 192) *
            // 100 / 580 = 25.
            var position: Float =
                (event.x - (currentTimeWidth + horizontalPadding * 2)) * 100 /
                        barWidth
            if (position <= 0) {
                position = 0f
            } else if (position >= 100) {
                position = 100f
            }
            currentDuration = position
            invalidate()
            isDragging = false
        }
        return true
    }

    /**
     * Maps an x coordinate to a percentage along the bar, clamps it to 0..100 and redraws, without
     * calling any listener.
     */
    fun setPositionFromX(x: Float) {
        var position: Float = (x - (currentTimeWidth + horizontalPadding * 2)) * 100 /
                barWidth
        if (position <= 0) {
            position = 0f
        } else if (position >= 100) {
            position = 100f
        }
        currentDuration = position
        invalidate()
    }
}
