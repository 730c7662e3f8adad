package com.bramerel.hidden.gallery.views.gestureimageview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.gestures.GestureController

/** A frame whose content (a GIF or a video surface) can be pinch-zoomed, dragged and double-tap-zoomed. */
class GestureFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val controller: GestureController = GestureController(this, { true }) { applyState() }

    /** Zooms and moves each child about the frame's top left corner. */
    private fun applyState() {
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                pivotX = -left.toFloat()
                pivotY = -top.toFloat()
                scaleX = controller.scale
                scaleY = controller.scale
                translationX = controller.translateX
                translationY = controller.translateY
            }
        }
    }

    /** The event last given to the controller while intercepting, so it is not given twice. */
    private var interceptedEvent: MotionEvent? = null

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Zoomed, or a second finger down: the frame takes the gesture from its content
        controller.onTouchEvent(event)
        interceptedEvent = event
        return controller.isZoomed || event.pointerCount > 1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event !== interceptedEvent) controller.onTouchEvent(event)
        interceptedEvent = null
        return true
    }
}
