/*
 * Shows an image and, when count is above zero, draws a stroked border around the whole view plus
 * a filled square badge in the bottom-right corner holding the count in white. Sizes are scaled by
 * density once in initPaints, and setting count redraws the view.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view.custom_imageshow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.work.import__2
import androidx.core.content.res.ResourcesCompat
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

class ImageViewWithNumberCount: AppCompatImageView {
    private val borderRect = Rect()
    private val badgeColor = Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))
    var count = 0
        set(value) {
            // Assigning count triggers an immediate redraw, so the badge appears, changes or
            // disappears at once; zero or a negative value hides it.
            field = value
            invalidate()
        }
    private var margin = 27
    private var strokeWidth = 6f
    private val strokePaint = Paint()
    private val textSize = 16
    private val fillPaint = Paint()
    private val badgeRect = Rect()
    private val textBounds = Rect()
    private val textPaint = Paint()
    private val showCount = true

    constructor(context: Context) : super(context){
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initPaints()
    }

    /**
     * Initialize all paints and their properties.
     */
    private fun initPaints() {
        // margin is in dp until this point and becomes whole pixels, so 27 at density 2 gives 54.
        // It is both the badge's side length and the basis of the text position.
        margin = (margin * Utils.density()).toInt()
        strokeWidth *= Utils.density()

        // Stroke paint for border
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = strokeWidth
        strokePaint.color = badgeColor
        strokePaint.isAntiAlias = true

        // Fill paint for badge background
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = badgeColor
        fillPaint.isAntiAlias = true

        // Text paint for count number
        textPaint.textSize = textSize * Utils.density()
        textPaint.color = Color.WHITE
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
    }

    /**
     * Draw image plus badge overlay if count > 0.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The Rect index assignments below call Rect.set(left, top, right, bottom). The border
        // spans the full view, and the badge is a margin-sized square ending at the bottom-right
        // corner.
        if (count > 0 && showCount) {
            // Border rectangle
            borderRect[0, 0, width] = height

            // Badge rectangle (bottom-right corner)
            badgeRect[width - margin, height - margin, width] = height

            // Measure text for vertical centering
            val text = count.toString()
            textPaint.getTextBounds(text, 0, text.length, textBounds)

            // Draw border and badge
            canvas.drawRect(borderRect, strokePaint)
            // Align.CENTER centres the text horizontally at width - margin / 2, and its baseline
            // sits half the text height below the badge centre. With margin 54, both centre
            // offsets are 27 pixels.
            canvas.drawRect(badgeRect, fillPaint)

            // Draw count text
            canvas.drawText(
                count.toString(),
                width.toFloat() - margin / 2,
                height.toFloat() - margin / 2 + textBounds.height() / 2,
                textPaint
            )
        }
    }
}
