/*
 * Fits the drawable into the view through the image matrix and lets a GestureController zoom and
 * pan it. The controller's zoom and shift are applied after the fit, and its state is reset
 * whenever the image or the view size changes.
 */
package com.bramerel.hidden.gallery.views.gestureimageview

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import app.gestures.GestureController

/**
 * An image fitted into the view that can be pinch-zoomed, dragged and double-tap-zoomed when its
 * controller's settings allow it (rawOrRotated).
 */
class GestureImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val controller: GestureController = GestureController(this, { controller.settings.rawOrRotated }) { applyMatrix() }
    private val drawMatrix = Matrix()

    init {
        // Without MATRIX the imageMatrix set in applyMatrix would be ignored.
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The superclass constructor can call setImageDrawable for a src set in the layout before
        // controller is assigned, so it may still be null here.
        @Suppress("SENSELESS_COMPARISON")
        if (controller != null) controller.resetState()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        controller.resetState()
    }

    /** The drawable fitted and centred, then zoomed and moved as the controller says. */
    private fun applyMatrix() {
        val d = drawable
        drawMatrix.reset()
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && width > 0 && height > 0) {
            // A 2000x1000 image in a 1080x1920 view: fit = min(0.54, 1.92) = 0.54, giving
            // 1080x540, shifted down by 690 to centre it.
            val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
            drawMatrix.postScale(fit, fit)
            drawMatrix.postTranslate((width - d.intrinsicWidth * fit) / 2, (height - d.intrinsicHeight * fit) / 2)
        }
        // Applied after the fit, so the zoom is about the view's top-left corner.
        drawMatrix.postScale(controller.scale, controller.scale)
        drawMatrix.postTranslate(controller.translateX, controller.translateY)
        imageMatrix = drawMatrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = controller.onTouchEvent(event)
}
