/*
 * Draws a video seek bar with the elapsed time on the left, the total time on the right, and a
 * track with a filled part and a round thumb between them. setMaxDuration and setCurrentDuration
 * store the position as a 0..100 percentage. onDraw turns that percentage into labels and a thumb
 * position, and caches the label and track geometry. onTouchEvent uses that cached geometry to map
 * a finger x back to a percentage. While seeking it blocks player updates, reports a percentage on
 * each move, and reports a time on release.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view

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
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt
import app.text.StickerStyleListener
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

class VideoControllerView : View {
    /**
     * True from a DOWN on the track until UP or CANCEL. While it is set, setCurrentDuration
     * ignores player updates, so the thumb follows the finger.
     */
    var seeking = false
    /**
     * Total length, which onDraw divides by 1000 before formatting the labels. It stays 0 until
     * setMaxDuration is called.
     */
    var maxDuration = 0f
    // Playback position as a percentage (0..100) of maxDuration
    var progress = 0f
    var thumbX = 0f

    private val textPaint: Paint = Paint()
    private val trackPaint: Paint = Paint()
    private val progressPaint: Paint = Paint()
    private val thumbPaint: Paint = Paint()
    private var textSize = 14f
    private var trackHeight = 2f
    private var thumbRadius = 10f
    private var padding = 12f
    /**
     * These three start at 1 and are replaced in onDraw, so touch math before the first draw still
     * divides by a nonzero trackWidth.
     */
    private var durationTextWidth = 1f
    private var durationTextX = 1f
    private var trackWidth = 1f
    var onChangeListener: StickerStyleListener? = null
    private val touchRegion: Region = Region()

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Scales the dp sizes above by screen density in place, so it must run exactly once per view;
     * each constructor calls it once.
     */
    private fun initView() {
        setBackgroundColor(Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf())))
        val density = Utils.density()
        textSize *= density
        trackHeight *= density
        thumbRadius *= density
        padding *= density

        textPaint.isAntiAlias = true
        textPaint.textSize = textSize
        textPaint.color = Color.WHITE
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)

        trackPaint.isAntiAlias = true
        trackPaint.textSize = textSize
        trackPaint.color = Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        progressPaint.isAntiAlias = true
        progressPaint.textSize = textSize
        progressPaint.color = Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        thumbPaint.isAntiAlias = true
        thumbPaint.textSize = textSize
        thumbPaint.color = Color.WHITE
    }

    fun setCurrentDuration(duration: Int) {
        if (seeking) {
            return
        }
        // Example: maxDuration 60000 and duration 15000 give 1500000 / 60000 = 25 percent. Results
        // outside 0..100 are clamped to the nearer end.
        var p = duration * 100 / maxDuration
        if (p <= 0) {
            p = 0f
        }
        if (p >= 100) {
            p = 100f
        }
        progress = p
        invalidate()
    }

    fun setCurrentDuration(duration: Long) {
        if (seeking) {
            return
        }
        var p = 100 * duration / maxDuration
        if (p <= 0) {
            p = 0f
        }
        if (p >= 100) {
            p = 100f
        }
        progress = p
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        var duration: String
        // Current position on the left
        duration = try {
            // Converts the percentage back to a time: 25 percent of 60000 gives 15000, and integer
            // division gives 15 whole seconds for the label. roundToInt throws if the product is
            // NaN, and the catch then formats zero.
            val timeInMillis: Int = (progress * maxDuration / 100).roundToInt()
            MediaUtils.formatDuration(timeInMillis / 1000)
        } catch (e: Exception) {
            MediaUtils.formatDuration(0)
        }
        canvas?.let {
            val centerY = height / 2f
            val textBounds = Rect()
            textPaint.getTextBounds(duration, 0, duration.length, textBounds)
            it.drawText(duration, padding, centerY + textBounds.height() / 2f, textPaint)
        }
        // Total duration on the right
        duration = try {
            MediaUtils.formatDuration((maxDuration / 1000).roundToInt())
        } catch (e: Exception) {
            MediaUtils.formatDuration(0)
        }
        // The right label's left edge leaves two paddings before the view's right edge. For
        // example, width 400, padding 12 and text width 40 give 336.
        durationTextX = width - padding * 2 - run {
            val textBounds = Rect()
            textPaint.getTextBounds(duration, 0, duration.length, textBounds)
            textBounds.width()
        }.toFloat()
        durationTextWidth = run {
            val textBounds = Rect()
            textPaint.getTextBounds(duration, 0, duration.length, textBounds)
            textBounds.width()
        }.toFloat()
        canvas?.let {
            val centerY = height / 2f
            val textBounds = Rect()
            textPaint.getTextBounds(duration, 0, duration.length, textBounds)
            it.drawText(duration, durationTextX, centerY + textBounds.height() / 2f, textPaint)
        }

        // The track lies between the two time labels
        trackWidth = durationTextX - padding - (durationTextWidth + padding * 2)
        // The left label is assumed to be as wide as the right one, so the track starts at
        // durationTextWidth + 2 * padding. With the numbers above, it starts at 64 and is 336 - 12
        // - 64 = 260 wide, and 25 percent puts the thumb at 129.
        thumbX = (durationTextWidth + padding * 2) + (trackWidth * progress / 100)

        val trackRect = RectF(
            durationTextWidth + padding * 2,
            height / 2f - trackHeight / 2,
            durationTextWidth + padding * 2 + trackWidth,
            height / 2f + trackHeight
        )
        canvas?.drawRect(trackRect, trackPaint)
        // progressStartX is a fraction of the track. The filled bar runs from it to progress / 100
        // and is skipped when progress lies before it.
        var progressStartX = 0L / maxDuration
        if (!(progress / 100 < progressStartX)) {
            canvas?.drawRect(
                (durationTextWidth + padding * 2) + trackWidth * progressStartX,
                height / 2f - trackHeight / 2,
                (durationTextWidth + padding * 2) + trackWidth * progressStartX + trackWidth * (progress / 100 - progressStartX),
                height / 2f + trackHeight,
                progressPaint
            )
        }

        val thumbPath = Path()
        thumbPath.addCircle(thumbX, height / 2f, thumbRadius, Path.Direction.CW)

        val pathBounds = RectF()
        thumbPath.computeBounds(pathBounds, true)
        val pathRegion = Region(
            pathBounds.left.toInt(),
            pathBounds.top.toInt(),
            pathBounds.right.toInt(),
            pathBounds.bottom.toInt()
        )
        touchRegion.setPath(thumbPath, pathRegion)
        canvas?.drawPath(thumbPath, thumbPaint)
    }

    /**
     * This is the inverse of the thumbX mapping in onDraw: x 129 with track start 64 and width 260
     * gives (129 - 64) * 100 / 260 = 25 percent. The listener receives this percentage through
     * onSizeChanged on every call.
     */
    private fun updateProgressFromX(x: Float) {
        var p = (x - (padding * 2 + durationTextWidth)) * 100 / trackWidth
        if (p <= 0) {
            p = 0f
        }
        if (p >= 100) {
            p = 100f
        }

        progress = p
        invalidate()
        onChangeListener?.onSizeChanged(progress)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Only start seeking when the touch lands on the track
            if (event.x < padding * 2 + durationTextWidth || event.x > durationTextX - padding) {
                // The DOWN is still consumed, but seeking stays false, so the moves and UP of this
                // gesture change nothing.
                return true
            }
            seeking = true
            updateProgressFromX(event.x)
        } else if (seeking && event?.action == MotionEvent.ACTION_MOVE) {
            updateProgressFromX(event.x)
        } else if (seeking && (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL)) {
            // UP and CANCEL both commit the finger position. The listener then gets a time rather
            // than a percentage: 25 percent of 60000 is passed as 15000 through onOpacityChanged.
            var p = (event.x - (padding * 2 + durationTextWidth)) * 100 / trackWidth
            if (p <= 0) {
                p = 0f
            }
            if (p >= 100) {
                p = 100f
            }
            progress = p
            invalidate()
            onChangeListener?.onOpacityChanged((maxDuration * progress / 100).roundToInt())
            seeking = false
        }

        // Returning true for every event keeps this view receiving the rest of each gesture.
        return true
    }

    /**
     * Only stores the new total, so progress keeps its percentage and the thumb stays at the same
     * relative place until the next setCurrentDuration.
     */
    fun setMaxDuration(duration: Int) {
        maxDuration = duration.toFloat()
        invalidate()
    }
}
