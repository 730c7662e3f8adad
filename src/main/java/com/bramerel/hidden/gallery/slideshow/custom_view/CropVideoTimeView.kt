/*
 * Draws a horizontal timeline with two draggable handles that select a range. The range is stored
 * as leftPercent and rightPercent of the view width minus one handle width, and it maps to start
 * and end times in milliseconds of max. onDraw lays out the thumbnail, the shaded areas outside
 * the range, the borders, both handles and the optional time labels. It also records each handle's
 * hit Region and the current handle positions in lastLeftOffset and rightPosition. onTouchEvent
 * relies on that recorded state, so a handle can be grabbed only after at least one draw. During a
 * drag and on release, the new time is written into the sticker model reached through
 * onChangeListener, and the editor activity is asked to update it.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.work.import__2

import kotlin.math.roundToInt as toRoundedInt
import app.click.StickerCallback
import app.text.StickerMarker

import com.bramerel.hidden.gallery.slideshow.adapter.SlideTextAdapter
import com.bramerel.hidden.gallery.slideshow.base.BaseViewHolder
import com.bramerel.hidden.gallery.slideshow.models.TextStickerAddedDataModel
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils

import java.util.HashMap

class CropVideoTimeView : View {
    companion object {
        const val defaultTag: Int = 0
    }

    /**
     * Screen density from Utils.density(); initPaints multiplies the dp sizes below by it, so
     * initPaints must run only once per instance or the sizes get scaled twice.
     */
    private var density = 0f
    /**
     * Total duration in milliseconds that 100 percent stands for; setting it redraws so the time
     * labels follow.
     */
    var max = 0
        set(value) {
            field = value
            invalidate()
        }

    var thumbnail: Bitmap? = null  // bitmap drawn behind the range
    /**
     * X of the left handle's left edge, from the last draw or drag; the right handle may not be
     * dragged closer than one handle width to it.
     */
    private var lastLeftOffset = 0F
    /**
     * Left end of the range as a percentage from 0 to 100 of width minus handleWidth; for example
     * with width 1000 and handleWidth 28, a value of 25 places the handle at x 243.
     */
    var leftPercent = 0f

    /**
     * Sizes in dp until initPaints converts them to pixels.
     */
    private var barHeight = 56F
    private var handleWidth = 14F
    private var handleRadius = 5F
    private var borderHeight = 2F
    private var textSize = 12F

    /**
     * Used only through casts to StickerCallback, whose sticker, adapter, adapter listener and
     * holder are cast to the editor's types, so any other listener type throws ClassCastException
     * as soon as a handle moves.
     */
    var onChangeListener: StickerMarker? = null

    private val barPaint = Paint()
    private val barColor: Int = Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))

    private val handlePaint = Paint()
    private val handleColor: Int = Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))
    private val textPaint = Paint()

    /**
     * Right handle x in pixels; recomputed from rightPercent on each draw and used to stop the
     * left handle from crossing it.
     */
    private var rightPosition = 100F
    /**
     * Right end of the range in the same percent units as leftPercent; starts at 100, the far end.
     */
    var rightPercent: Float = 100F

    /**
     * Hit areas of the two handles, rebuilt on every draw from the handle outlines and tested on
     * ACTION_DOWN.
     */
    private val leftRegion = Region()
    private val rightRegion =  Region()

    /**
     * Which handle the current gesture moves; at most one is true, set on ACTION_DOWN and cleared
     * on ACTION_UP.
     */
    private var draggingLeft: Boolean = false
    private var draggingRight: Boolean = false
    val tagMap = HashMap<Any, Any>()
    /**
     * When true, mTopOffset reserves a strip above the bar and the start and end times are drawn
     * in it.
     */
    val showTimeText = true

    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        initPaints()
    }

    /**
     * Converts the dp sizes to pixels and sets up the three paints; each constructor calls it
     * exactly once.
     */
    private fun initPaints(){
        density = Utils.density()

        barHeight *= density
        handleWidth *= density
        borderHeight *= density
        handleRadius *= density
        textSize *= density

        // paint of the range borders and handles
        barPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = barColor
        }

        // paint of the areas outside the range
        handlePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = handleColor
        }

        // paint of the time text
        val textColor = Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        textPaint.apply {
            color = textColor
            isAntiAlias = true
            style = Paint.Style.FILL
            // The qualified this is needed because inside apply a bare textSize would refer to the
            // Paint's own property.
            textSize = this@CropVideoTimeView.textSize
        }

    }

    /**
     * Builds a new path on every read: the handle outline inside x 0 to handleWidth and y 0 to
     * barHeight, with the left corners cut in by handleRadius and arcs added there, not yet moved
     * to the handle position.
     */
    private val controlLeftPath: Path  // create marker for left
        get() = Path().apply {
            val outRect = RectF()

            moveTo(handleWidth, 0F)
            lineTo(handleWidth, barHeight)
            lineTo(handleRadius, barHeight)
            lineTo(handleRadius, barHeight - handleRadius)
            lineTo(0F, barHeight - handleRadius)
            lineTo(0F, handleRadius)
            lineTo(handleRadius, handleRadius)
            lineTo(handleRadius, 0F)
            lineTo(handleWidth, 0F)

            moveTo(handleRadius, handleRadius)  // set top corner arc
            outRect.set(0F, 0F, handleRadius * 2, handleRadius * 2)
            arcTo(outRect, -90F, -90F)

            moveTo(handleWidth - handleRadius, barHeight - handleRadius)  // set bottom corner arc
            outRect.set(0F, barHeight - 2 * handleRadius, 2 * handleRadius, barHeight)
            arcTo(outRect, 90F, 90F)

            close()
        }


    /**
     * Takes a fresh left outline and turns it 180 degrees about the centre of its handleWidth by
     * barHeight box, so the cut corners face right while the box stays in place.
     */
    private val controlRightPath: Path  // rotate left marker for right marker
        get() = controlLeftPath.apply {
            val matrix = Matrix()
            matrix.postRotate(180f, handleWidth / 2, barHeight / 2)
            transform(matrix)
        }

    /**
     * All x positions are percentages of width minus handleWidth, so a handle at 100 percent still
     * fits inside the view; everything is shifted down by mTopOffset to keep the label strip
     * clear.
     */
    override fun onDraw(canvas: Canvas) {
        thumbnail?.let { bitmap ->
            canvas?.drawBitmap(bitmap, handleWidth, mTopOffset, null)
        }

        val topOffset = mTopOffset
        // Example: width 1000, handleWidth 28 and leftPercent 25 give 972 * 25 / 100 = 243.
        val leftOffset = ((width - handleWidth) * leftPercent / 100).toFloat()
        // Saved for onTouchEvent, which clamps the right handle against it.
        lastLeftOffset = leftOffset
        val leftValue = leftPercent / 100
        rightPosition = (width - handleWidth) * (rightPercent / 100)
        val rightValue = rightPercent / 100

        // Shades from the thumbnail's left edge to the middle of the left handle, and from the
        // right handle's position to width minus handleWidth.
        with(handlePaint) {  // draw areas outside the range
            canvas?.drawRect(
                handleWidth,
                topOffset,
                leftOffset + handleWidth / 2,
                barHeight + topOffset,
                handlePaint
            )
            canvas?.drawRect(
                (width - handleWidth) * rightPercent / 100,
                topOffset + 0f,
                width - handleWidth,
                barHeight + topOffset,
                handlePaint
            )
        }

        // Borders run between the handle centres, hence the extra half handle width.
        val leftPosition = leftValue * (width - handleWidth) + handleWidth / 2
        val rightBorder = rightValue * (width - handleWidth) + handleWidth / 2
        with(barPaint) {
            canvas?.drawRect(leftPosition, mTopOffset, rightBorder, mTopOffset + borderHeight, this)
            // The bottom border is placed at the view's bottom edge rather than at barHeight, so
            // it meets the bar's bottom only when the view height equals mTopOffset plus
            // barHeight.
            canvas?.drawRect(leftPosition, height - borderHeight.toFloat(), rightBorder, height.toFloat(), this)

            if (canvas != null) {
                controlLeftPath.apply {
                    // Moves the outline to the handle's x and below the label strip.
                    offset((width - handleWidth) * leftPercent / 100, mTopOffset)
                    val bounds = RectF()
                    computeBounds(bounds, true)
                    // setPath keeps the part of the path's area that lies inside this box, and the
                    // box is the path bounds widened by 10 pixels, so the hit area is the whole
                    // handle shape.
                    val leftRect = Region(
                        bounds.left.toInt() - 10, bounds.top.toInt(),
                        bounds.right.toInt() + 10, bounds.bottom.toInt()
                    )
                    leftRegion.setPath(this, leftRect)
                    canvas.drawPath(this, barPaint)
                }
                controlRightPath.apply {
                    // The rotated outline keeps the same box as the left one, so the same offset
                    // formula with rightPercent lines it up.
                    offset((width - handleWidth) * rightPercent / 100, mTopOffset)
                    val bounds = RectF()
                    computeBounds(bounds, true)
                    val leftRect = Region(
                        bounds.left.toInt() - 10, bounds.top.toInt(),
                        bounds.right.toInt() + 10, bounds.bottom.toInt()
                    )
                    rightRegion.setPath(this, leftRect)
                    canvas.drawPath(this, barPaint)
                }
            }

            // draw leftTime and rightTime
            if (showTimeText) {
                val totalTime: Int = max
                // Example: max 60000 and leftPercent 25 give 15000 ms, which becomes 15 seconds
                // before formatting.
                val leftTime = totalTime * leftPercent / 100
                val rightTime = totalTime * rightPercent / 100
                val leftTimeText: String =
                    Utils.convertSecToTimeString(leftTime.div(1000).toRoundedInt())
                val rightTimeText: String =
                    Utils.convertSecToTimeString(rightTime.div(1000).toRoundedInt())

                canvas?.apply {
                    // Start time at the left edge, with its baseline one text height plus 4 dp
                    // down so the glyphs sit in the strip above the bar.
                    drawText(
                        leftTimeText,
                        0F,
                        textPaint.run {
                            val rect = Rect()
                            getTextBounds(leftTimeText, 0, leftTimeText.length, rect)
                            rect.height() + (density.times(4)).toFloat()
                        },
                        textPaint
                    )
                }

                // End time ends 10 pixels before the right edge; its baseline reuses the start
                // label's height, so both labels share one line.
                canvas?.drawText(
                    rightTimeText,
                    width.toFloat() - textPaint.run {
                        val rect = Rect()
                        getTextBounds(rightTimeText, 0, rightTimeText.length, rect)
                        rect.width().toFloat()
                    } - 10F,
                    textPaint.run {
                        val rect = Rect()
                        getTextBounds(leftTimeText, 0, leftTimeText.length, rect)
                        rect.height().toFloat()
                    } + density.times(4).toFloat(),
                    textPaint
                )
            }
        }
    }

    /**
     * Puts the right handle at the far end for the measured width; onDraw then recomputes
     * rightPosition from rightPercent.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        rightPosition = widthSize - handleWidth
    }

    // Need extra space above for rendering timings
    private val mTopOffset: Float
        get() = if (showTimeText) Utils.density() * 24 else .0f

    /**
     * Returns true for every event so the view keeps receiving the MOVE and UP events of a
     * gesture; ACTION_DOWN picks the handle using the Regions from the last draw.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event?.action == MotionEvent.ACTION_DOWN) {
            // The left handle is tested first, so where the two hit areas overlap the left one
            // wins.
            if(leftRegion.contains(event.x.toInt(), event.y.toInt())) {
                draggingLeft = true
                draggingRight = false
            } else if(rightRegion.contains(event.x.toInt(), event.y.toInt())) {
                draggingLeft = false
                draggingRight = true
            } else {
                draggingLeft = false
                draggingRight = false
            }
        } else if(event?.action == MotionEvent.ACTION_UP) {
            // Writes the time for the handle's final percentage; for example leftPercent 25 of max
            // 60000 sets startTimeMilSec to 15000.
            if(draggingLeft){
                onChangeListener?.let { changeListener ->
                    val leftTime = (leftPercent * max)/100 // Value in MS
                    // store the new start time and let the editor refresh the sticker
                    val callback = changeListener as StickerCallback
                    val sticker = callback.sticker as TextStickerAddedDataModel
                    sticker.startTimeMilSec = leftTime.toInt()
                    val host = (callback.adapter as SlideTextAdapter).listener
                    if (host != null) {
                        (callback.holder as BaseViewHolder).absoluteAdapterPosition
                        (host as SlideShowEditActivity).updateTextSticker(sticker)
                    }
                }
            } else if(draggingRight){
                onChangeListener?.let { changeListener ->
                    val rightTime = (rightPercent * max)/100 // Value in MS
                    // store the new end time and let the editor refresh the sticker
                    val callback = changeListener as StickerCallback
                    val sticker = callback.sticker as TextStickerAddedDataModel
                    sticker.endTimeMilSec = rightTime.toInt()
                    val host = (callback.adapter as SlideTextAdapter).listener
                    if (host != null) {
                        (callback.holder as BaseViewHolder).absoluteAdapterPosition
                        (host as SlideShowEditActivity).updateTextSticker(sticker)
                    }
                }
            }
            // Both flags are cleared, so MOVE events without a new ACTION_DOWN move nothing.
            draggingLeft = false
            draggingRight = false
        }

        if (!draggingLeft) {
            // Right handle drag: x is clamped between one handle width right of the left handle
            // and width minus handleWidth.
            if (draggingRight && event?.action == MotionEvent.ACTION_MOVE) {  // move right marker
                var x = event.x

                if (x >= width - handleWidth) {
                    x = (width - handleWidth)
                } else if (x <= lastLeftOffset + handleWidth) {
                    x = lastLeftOffset + handleWidth
                }

                // An unchanged position skips the update, so repeated MOVE events at the same x
                // neither rewrite the sticker nor redraw.
                if (rightPosition != x) {
                    rightPosition = x
                    // Example: x 486 with width 1000 and handleWidth 28 gives 100 * 486 / 972 = 50
                    // percent.
                    rightPercent = 100 * x / (width - handleWidth)

                    onChangeListener?.let { changeListener ->
                        val rightTime = (rightPercent * max)/100
                        // store the new end time and let the editor refresh the sticker
                        val callback = changeListener as StickerCallback
                        val sticker = callback.sticker as TextStickerAddedDataModel
                        sticker.endTimeMilSec = rightTime.toInt()
                        val host = (callback.adapter as SlideTextAdapter).listener
                        if (host != null) {
                            (callback.holder as BaseViewHolder).absoluteAdapterPosition
                            (host as SlideShowEditActivity).updateTextSticker(sticker)
                        }
                    }


                    invalidate()
                }
            }
        } else {
            // Left handle drag: x is clamped between 0 and one handle width left of the right
            // handle, and its percent uses the same width-minus-handleWidth scale.
            if (event?.action == MotionEvent.ACTION_MOVE) {  // move left marker
                var x = event.x
                if (x <= 0) {
                    x = 0F
                } else if (x >= rightPosition - handleWidth) {
                    x = rightPosition - handleWidth
                }
                if (lastLeftOffset != x) {
                    lastLeftOffset = x
                    leftPercent = (100 * x / (width - handleWidth)).toFloat()

                    onChangeListener?.let { changeListener ->
                        val leftTime = (leftPercent * max)/100
                        // store the new start time and let the editor refresh the sticker
                        val callback = changeListener as StickerCallback
                        val sticker = callback.sticker as TextStickerAddedDataModel
                        sticker.startTimeMilSec = leftTime.toInt()
                        val host = (callback.adapter as SlideTextAdapter).listener
                        if (host != null) {
                            (callback.holder as BaseViewHolder).absoluteAdapterPosition
                            (host as SlideShowEditActivity).updateTextSticker(sticker)
                        }
                    }
                    invalidate()
                }
            }
        }
        return true
    }
}
