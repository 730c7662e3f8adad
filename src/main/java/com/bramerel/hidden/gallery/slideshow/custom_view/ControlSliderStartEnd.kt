/*
 * Draws a horizontal two-handle range selector on a Canvas and keeps both ends as percentages (0
 * to 100) of the track, scaled by maxValue into startOffset and length. onMeasure sets the size
 * and track width. onDraw paints the track, the selected span, two circular handles and the time
 * labels, and records each handle's x and hit region. onTouchEvent uses the regions from the last
 * draw to pick a handle on ACTION_DOWN, drags it on ACTION_MOVE while keeping a minimum gap, and
 * on ACTION_UP writes the new offset and length into the listener's PlaybackState and music
 * player. The listener given to setOnChangeListener is cast to RangeChangeCallback on release, and
 * its binding, item and adapter are cast to the music-row types.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view

import android.annotation.SuppressLint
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
import app.slideshow.model.PlaybackState
import slider.RangeChangeCallback
import app.text.StickerHandle
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.ItemSlidesMusicListBinding
import com.bramerel.hidden.gallery.slideshow.adapter.MusicListAdapter
import com.bramerel.hidden.gallery.slideshow.ui.select_music.SelectMusicActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import kotlin.math.roundToInt

class ControlSliderStartEnd : View {

    /**
     * Null means a release changes only this view, with no playback update.
     */
    private var onChangeListener: StickerHandle? = null
    /**
     * Given in dp and multiplied by density in initPaints, so each extra call to initPaints scales
     * the sizes again.
     */
    private var barHeight: Float = 4f
    /**
     * Raw pixels, not scaled by density. A touch within 150 px horizontally of a handle's recorded
     * x counts as grabbing it, whatever its y.
     */
    private val touchSlop: Int = 150

    private val trackPaint = Paint()
    private val selectedPaint = Paint()
    private val textPaint = Paint()
    /**
     * Sets the height under AT_MOST, while controllerWidth is the part of the width kept out of
     * the track.
     */
    private var controllerSize: Float = 20f
    private var controllerWidth: Float = 14f

    var barWidth = 0f

    /**
     * Pixel offsets along the track. They are reset in onMeasure and recomputed from the
     * percentages on every move.
     */
    var startSelectionX = 100f
    var endSelectionX = 100f
    private var minGap = 0f
    /**
     * The range in the caller's units. The labels divide it by 1000 before formatting.
     */
    var maxValue = 0
    private var textSize = 12f
    /**
     * The percentages are the lasting state; drawing, the offsets and the labels all derive from
     * them.
     */
    var startPercent = 0f
    var endPercent = 100f
    /**
     * The view's x in its parent plus the handle's shift along the track, set in onDraw.
     */
    private var startControllerX = 0f
    private var endControllerX = 0f
    /**
     * Filled in onDraw, so hit testing always uses the geometry of the last frame.
     */
    private val startRegion = Region()
    private val endRegion = Region()
    private var startTouched = false
    private var endTouched = false
    private var controllerHalfSize = 0f
    private var textHeight = 0f

    /**
     * Example: maxValue 180000, startPercent 25, endPercent 75 gives 135000 minus 45000, which is
     * 90000.
     */
    val length: Int
        get() = ((endPercent * maxValue) / 100f).roundToInt() - startOffset

    val startOffset: Int
        get() = ((startPercent * maxValue) / 100f).roundToInt()

    /**
     * A circle of radius 6 dp centred at (radius, 3), so its left edge sits at 0 before onDraw
     * offsets it.
     */
    private fun getControllerPath(): Path {
        val path = Path()
        val radius = 6f * Utils.density()
        path.addCircle(
            radius, 3f, radius, Path.Direction.CW
        )
        return path
    }

    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attributes: AttributeSet) : super(
        context,
        attributes
    ) {
        initPaints()
    }

    /**
     * Converts the dp sizes to pixels and sets up the track, selection and label paints. Each
     * constructor calls it once.
     */
    fun initPaints() {
        val density = Utils.density()
        barHeight *= density
        controllerSize *= density
        controllerWidth *= density
        textSize *= density
        controllerHalfSize = controllerWidth / 2f
        trackPaint.color = Color.parseColor(   import__2.catch__3(byteArrayOf(), byteArrayOf()))
        trackPaint.isAntiAlias = true
        trackPaint.style =  Paint.Style.FILL

        selectedPaint.color =Color.parseColor(  import__2.catch__3(byteArrayOf(), byteArrayOf()))
        selectedPaint.isAntiAlias = true
        selectedPaint.style =  Paint.Style.FILL

        textPaint.color =  Color.WHITE
        textPaint.isAntiAlias = true
        textPaint.style =  Paint.Style.FILL
        textPaint.textSize = textSize
        textPaint.typeface = ResourcesCompat.getFont(context,  R.font.roboto_regular)

        // Measured from a sample string. The labels use it for their baseline at 1.5 times this
        // height.
        textHeight = Utils.getTextHeight(
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            textPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Recomputed from the current width on every frame, so a resize takes effect at the next
        // draw.
        barWidth = (width - controllerWidth)

        val startX = 0
        val endX = startX + controllerHalfSize + barWidth
        val startY = (height / 2f)
        val endY = startY + barHeight
        canvas?.drawRect(
            startX + controllerHalfSize, startY, endX, endY, trackPaint
        )
        // Positions are kept as percentages of the bar width
        val selectionStartX = controllerHalfSize + (startPercent * barWidth) / 100f
        // Example at density 1: width 914 minus controllerWidth 14 gives barWidth 900, so
        // endPercent 75 puts the span end at 7 + 675 = 682.
        val selectionEndX = controllerHalfSize + (endPercent * barWidth) / 100f
        canvas?.drawRect(
            startX + selectionStartX, startY, selectionEndX, endY, selectedPaint
        )
        val startPath = getControllerPath()
        // The shift leaves out controllerHalfSize; the circle's own radius offset places the
        // handle along the track.
        val startShift = (startPercent * barWidth) / 100f
        startControllerX = x + startShift
        startPath.offset(startShift, (height / 2f).roundToInt().toFloat())
        val startRect = RectF()
        startPath.computeBounds(startRect, true)
        // The clip region is the path's bounds, so contains() on the region follows the circle
        // shape.
        startRegion.setPath(
            startPath, Region(
                startRect.left.toInt(), startRect.top.toInt(), startRect.right.toInt(), startRect.bottom.toInt()
            )
        )
        canvas?.drawPath(startPath, selectedPaint)

        val endPath = getControllerPath()
        val endShift = (endPercent * barWidth) / 100f
        endControllerX = x + endShift
        endPath.offset(endShift, (height / 2f).roundToInt().toFloat())
        val endRect = RectF()
        endPath.computeBounds(endRect, true)
        endRegion.setPath(
            endPath, Region(
                endRect.left.toInt(), endRect.top.toInt(), endRect.right.toInt(), endRect.bottom.toInt()
            )
        )
        canvas?.drawPath(endPath, selectedPaint)

        // Example: maxValue 180000 and startPercent 50 give 0.5 / 1000 × 180000, which is 90,
        // passed to convertSecToTimeString.
        val startText = Utils.convertSecToTimeString(
            ((startPercent / 100f) / 1000f * maxValue).roundToInt()
        )
        val endText = Utils.convertSecToTimeString(
            ((endPercent / 100f) / 1000f * maxValue).roundToInt()
        )
        canvas?.drawText(
            startText, 0f, textHeight * 1.5f, textPaint
        )
        // The end label is right-aligned 10 px in from the view's right edge.
        val endTextWidth = (width - 10).toFloat()

        val rect = Rect()
        textPaint.getTextBounds(endText, 0, endText.length, rect)
        canvas?.drawText(
            endText, endTextWidth- rect.width(), textHeight * 1.5f, textPaint
        )
    }

    /**
     * Under AT_MOST, the height is twice controllerSize plus 6: at density 2 that is 40 × 2 + 6 =
     * 86 px. The pixel selection is reset, but the percentages are kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode =  MeasureSpec.getMode(heightMeasureSpec)
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            if (mode ==  MeasureSpec.AT_MOST) {
                ((controllerSize * 2) + 6).roundToInt()
            } else {
                MeasureSpec.getSize(heightMeasureSpec)
            }
        )
        endSelectionX =( MeasureSpec.getSize(widthMeasureSpec) - controllerWidth)
        startSelectionX = 0f
        barWidth =MeasureSpec.getSize(widthMeasureSpec) - controllerWidth
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The pixel width of 10000 units of maxValue. Example: barWidth 900 and maxValue 180000
        // give 50 px.
        minGap = (barWidth * 10000f) / maxValue
        when {
             (event != null && event.action == MotionEvent.ACTION_DOWN) -> {
                 // The start handle wins. The end handle is tested only when the start handle
                 // misses, so overlapping handles resolve to start.
                 startTouched = startRegion.contains(event.x.toInt(), event.y.toInt())
                        || (startControllerX - touchSlop) <= event.x && event.x<= (startControllerX + touchSlop)
                if (!startTouched) {
                    endTouched = endRegion.contains(event.x.toInt(), event.y.toInt())
                            || (endControllerX - touchSlop) <= event.x && event.x<= (endControllerX + touchSlop)
                } else {
                    endTouched = false
                }
            }

            // Reads the new values from the row binding's audioController, not from this view's
            // fields. Releasing the start handle also moves the player to the new start.
            event?.action == MotionEvent.ACTION_UP -> {
                // Push the new range to the music item and its player
                when {
                     (startTouched) -> {
                         onChangeListener?.let { listener ->
                             val callback = listener as RangeChangeCallback
                             val itemBinding = callback.binding as ItemSlidesMusicListBinding
                             val newStart = itemBinding.audioController.startOffset
                             val state = callback.item as PlaybackState
                             state.currentIndex = newStart
                             val newLength: Long = itemBinding.audioController.length.toLong()
                             state.position = newLength
                             (callback.adapter as MusicListAdapter).clickHandler?.let { musicListener ->
                                 val start = state.currentIndex
                                 val controller = (musicListener as SelectMusicActivity).musicPlayer
                                 controller.lastPosition = start
                                 controller.player.seekTo(start.toLong())
                                 controller.minSeekDelta = newLength.toInt()
                             }
                         }
                    }
                    endTouched -> {
                         onChangeListener?.let { listener ->
                             val callback = listener as RangeChangeCallback
                             val newLength: Long =
                                 (callback.binding as ItemSlidesMusicListBinding).audioController.length.toLong()
                             (callback.item as PlaybackState).position = newLength
                             (callback.adapter as MusicListAdapter).clickHandler?.let { musicListener ->
                                 (musicListener as SelectMusicActivity).musicPlayer.minSeekDelta = newLength.toInt()
                             }
                         }
                    }
                }
                // Clearing both flags makes later MOVE events without a new DOWN do nothing.
                startTouched = false
                endTouched = false
            }
        }
        // Runs after the when for every event, but only ACTION_MOVE moves a handle.
        if (startTouched) {
            if (event?.action == MotionEvent.ACTION_MOVE) {
                val increment = event.x
                minGap= (barWidth * 10000f) / maxValue
                startSelectionX= (startPercent * barWidth) / 100f
                endSelectionX= (endPercent * barWidth) / 100f
                var startX = increment
                if (startX <= 0f) {
                    startX = 0f
                }
                // Keeps start within [0, end minus minGap]. Example: end at 600 px with a 50 px
                // gap caps start at 550.
                if (startX >= endSelectionX - minGap) {
                    startX = endSelectionX - minGap
                }
                startSelectionX = startX
                // Example: 550 px on a 900 px bar gives startPercent of about 61.1.
                startPercent = (startSelectionX * 100f) / barWidth
                invalidate()
            }
        } else if (endTouched) {
            if (event?.action == MotionEvent.ACTION_MOVE) {
                val increase = event.x
                minGap= (barWidth * 10000f) / maxValue
                startSelectionX= (startPercent * barWidth) / 100f
                endSelectionX= (endPercent * barWidth) / 100f

                var endX = increase
                // Keeps end within [start plus minGap, width minus controllerWidth], and that
                // upper bound equals barWidth.
                if (endX <= startSelectionX + minGap) {
                    endX = startSelectionX + minGap
                }
                if (endX >= (width - controllerWidth)) {
                    endX = width - controllerWidth
                }
                this.endSelectionX = endX
                endPercent = (endSelectionX * 100f) / barWidth
                invalidate()
            }
        }
        // Stops a scrolling parent from taking the gesture. Returning true consumes every event,
        // even touches that miss both handles.
        parent.requestDisallowInterceptTouchEvent(true)
        return true
    }

    /**
     * The Long is narrowed to Int, and invalidate redraws the labels for the new scale.
     */
    fun setMaxValue(last: Long) {
        maxValue = last.toInt()
        invalidate()
    }

    /**
     * Only stored, with no redraw. It is read on ACTION_UP.
     */
    fun setOnChangeListener(listener: StickerHandle) {
        onChangeListener = listener
    }
}
