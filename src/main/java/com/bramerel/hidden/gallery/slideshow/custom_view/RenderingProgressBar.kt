/*
 * Draws a rounded progress track along the bottom of the view, fills it from the left in
 * proportion to progress, and writes the rounded percentage centred near the top. Assigning
 * progress clamps the value and redraws the view, so callers only set the value.
 */
package com.bramerel.hidden.gallery.slideshow.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.work.import__2

import kotlin.math.roundToInt as toRoundedInt
import androidx.core.content.res.ResourcesCompat

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

class RenderingProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Percentage shown; NaN fails both comparisons and is stored unchanged, in which case onDraw
     * draws the bars but skips the label.
     */
    var progress = 0f
        set(value) {
            // keep the progress between 0 and 100
            field = if(value >= 100f) 100F
                else if(value <= 0f) 0F else value

            invalidate()
        }

    private val barHeight: Float
    private val backgroundPaint: Paint
    private val progressPaint: Paint
    private val textPaint: Paint

    init {
        val density = Utils.density()
        // The track is 8 dp thick; the 24 dp value only sets the label's text size.
        barHeight = 8 * density
        val paddingBottom = 24 * density

        backgroundPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        }

        progressPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        }

        textPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf()))
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
            textSize = paddingBottom
        }
    }

    override fun onDraw(canvas: Canvas) {
        var path = Path()
        var rect = RectF()

        // Background track across the full width, with its ends fully rounded by a corner radius
        // of half the bar height.
        rect.set(0F, height - barHeight, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, barHeight / 2, barHeight / 2, Path.Direction.CW)
        canvas?.drawPath(path, backgroundPaint)


        path = Path()
        rect = RectF()
        // Fill width in pixels; for example width 400 and progress 37.6 give 150.4.
        val percentage = width * progress / 100

        rect.set(0F, height - barHeight, percentage.toFloat(), height.toFloat())
        path.addRoundRect(rect, barHeight / 2, barHeight / 2, Path.Direction.CW)
        canvas?.drawPath(path, progressPaint)

        if (!progress.isNaN()) {
            // roundToInt throws on NaN, hence the check above; 37.6 is shown as 38%.
            val string = "${progress.toRoundedInt()}%"

            val paint = textPaint
            val stringWidth: Float
            var stringHeight: Float

            run {
                val rect = Rect()
                paint.getTextBounds(string, 0, string.length, rect)
                stringWidth = rect.width().toFloat()
            }
            run {
                val rect = Rect()
                paint.getTextBounds(string, 0, string.length, rect)
                stringHeight = rect.height().toFloat()
            }

            // Centred horizontally, with the baseline at the text's bounds height plus 5 pixels
            // below the top.
            canvas?.drawText(
                string,
                ((width / 2f) - (stringWidth / 2)),
                stringHeight + 5,
                paint
            )
        }

    }
}
