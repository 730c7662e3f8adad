/*
 * Renders a text sticker into a bitmap and lets the user drag it over the slideshow preview. The
 * text, alpha, style, alignment and padding setters all end in redraw(). redraw() measures the
 * widest line, lays the text out with StaticLayout and draws it into a fresh padded bitmap. onDraw
 * paints that bitmap through stickerMatrix. The matrix is centred once, on the first non-zero size
 * change, and after that only drags move it; setting text also writes it back into data.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View
import com.bramerel.hidden.gallery.slideshow.models.TextStickerAddedDataModel
import kotlin.math.ceil
import kotlin.math.max

/**
 * A text sticker over the slideshow preview: its text (colour, alpha, typeface style, alignment,
 * padding) is drawn into [bitmap], which is shown at [stickerMatrix]; dragging moves it, a tap
 * clicks the view. [inEdit] draws a frame round it.
 */
class EditTextSticker(
    context: Context,
    var inEdit: Boolean,
    @JvmField val data: TextStickerAddedDataModel
) : View(context) {

    enum class AlignMode { LEFT, CENTER, RIGHT }

    private val density = resources.displayMetrics.density

    /**
     * A stored colour of 0 counts as unset and gives white; this field seeds textPaint only once,
     * so changing it later does not recolour the bitmap.
     */
    @JvmField var textColor: Int = if (data.textSlideData.color != 0) data.textSlideData.color else Color.WHITE

    @JvmField val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        // A stored size of 0 or less falls back to 28 scaled pixels, so the default follows the
        // user's font scale.
        textSize = if (data.textSlideData.textSize > 0) data.textSlideData.textSize else 28 * resources.displayMetrics.scaledDensity
        typeface = Typeface.defaultFromStyle(data.textSlideData.textStyle)
        // The stored flags are OR-ed onto the anti-alias flag rather than replacing it.
        flags = flags or data.textSlideData.textFlag
    }

    /**
     * Every assignment writes through to data.text and rebuilds the bitmap, so the model and the
     * drawing never disagree.
     */
    var text: String = data.text
        set(value) {
            field = value
            data.text = value
            redraw()
        }

    var alignMode: AlignMode = AlignMode.CENTER
        private set
    /**
     * Kept in pixels; setPadding converts from dp.
     */
    private var textPadding = 8 * density
    var bitmap: Bitmap? = null
        private set
    val stickerMatrix = Matrix()
    /**
     * Becomes true once the sticker has been centred, so later size changes keep the position the
     * user dragged it to.
     */
    private var placed = false
    /**
     * Set only once a move passes the drag threshold; it decides whether ACTION_UP counts as a
     * click.
     */
    private var dragging = false
    private var lastX = 0f
    private var lastY = 0f
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.WHITE
    }

    init {
        // Builds the bitmap at once, so onSizeChanged and onDraw find one on the first layout.
        redraw()
    }

    fun setAlignMode(mode: AlignMode) {
        alignMode = mode
        redraw()
    }

    /** A Typeface style: NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
    fun setStyle(style: Int) {
        // Derives the new face from the current one, so the family is kept and only the style
        // changes.
        textPaint.typeface = Typeface.create(textPaint.typeface, style)
        redraw()
    }

    /** The space (dp) round the text. */
    fun setPadding(padding: Int) {
        // Example: 8 dp at density 2.0 gives 16 px on each side.
        textPadding = padding * density
        redraw()
    }

    fun setTextAlpha(alpha: Int) {
        textPaint.alpha = alpha
        redraw()
    }

    /** Draws the text into a new [bitmap]. */
    fun redraw() {
        // Empty text becomes one space, so the layout still has a line with a height.
        val lines = text.ifEmpty { " " }
        // The width is the widest line rounded up, so StaticLayout never wraps a line; the floor
        // of 1 keeps createBitmap from getting a zero width.
        val width = lines.split('\n').maxOf { ceil(textPaint.measureText(it)).toInt() }.coerceAtLeast(1)
        // Lines narrower than the widest one are placed by this alignment inside that width.
        val alignment = when (alignMode) {
            AlignMode.LEFT -> Layout.Alignment.ALIGN_NORMAL
            AlignMode.CENTER -> Layout.Alignment.ALIGN_CENTER
            AlignMode.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
        }
        val layout = StaticLayout.Builder.obtain(lines, 0, lines.length, textPaint, width).setAlignment(alignment).build()
        val pad = textPadding.toInt()
        // Example: a 100 px wide, 40 px high layout with 16 px padding gives a 132 x 72 bitmap.
        val result = Bitmap.createBitmap(width + 2 * pad, max(1, layout.height) + 2 * pad, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.translate(pad.toFloat(), pad.toFloat())
        layout.draw(canvas)
        bitmap = result
        invalidate()
    }

    /**
     * Gives the bitmap's rectangle in view coordinates; with no bitmap it is empty and contains no
     * point.
     */
    private fun stickerBounds(): RectF {
        val bmp = bitmap ?: return RectF()
        val rect = RectF(0f, 0f, bmp.width.toFloat(), bmp.height.toFloat())
        stickerMatrix.mapRect(rect)
        return rect
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val bmp = bitmap ?: return
        // Example: a 1080 x 1920 view and a 200 x 80 bitmap put the top-left corner at (440, 920).
        if (!placed && w > 0 && h > 0) {
            // A new sticker starts in the middle of the preview
            stickerMatrix.setTranslate((w - bmp.width) / 2f, (h - bmp.height) / 2f)
            placed = true
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false for a press outside the sticker refuses the whole gesture, so it
                // can reach the views underneath.
                if (!stickerBounds().contains(event.x, event.y)) return false
                dragging = false
                lastX = event.x
                lastY = event.y
                // Stops the parent from taking over the gesture once the finger starts to move.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                // Until the drag starts, lastX and lastY stay at the press point, so the squared
                // distance is measured from there. Example: at density 2 a move needs a squared
                // distance over 128, about 11.3 px.
                if (dragging || dx * dx + dy * dy > 64 * density) {
                    dragging = true
                    stickerMatrix.postTranslate(dx, dy)
                    lastX = event.x
                    lastY = event.y
                    invalidate()
                }
            }
            // Only a gesture that never became a drag counts as a tap.
            MotionEvent.ACTION_UP -> if (!dragging) performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bmp = bitmap ?: return
        canvas.drawBitmap(bmp, stickerMatrix, null)
        // The frame uses the same mapped bounds as hit-testing, so it outlines exactly the area
        // that reacts to touch.
        if (inEdit) canvas.drawRect(stickerBounds(), framePaint)
    }
}
