package app.gestures

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Pinch zoom, drag and double-tap zoom for a view's content of the view's own size: keeps the zoom
 * ([scale], 1 = fitted) and the content's offset ([translateX], [translateY]) so that a zoomed
 * content always covers the view. [onStateChanged] applies them; a single tap clicks the view.
 */
class GestureController(
    private val view: View,
    private val zoomEnabled: () -> Boolean,
    private val onStateChanged: () -> Unit
) {
    val settings = GestureSettings()
    var scale = 1f
        private set
    var translateX = 0f
        private set
    var translateY = 0f
        private set

    private val scaleDetector = ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = view.performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (!zoomEnabled()) return false
            if (scale > 1f) resetState() else zoomBy(DOUBLE_TAP_ZOOM, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            translateX -= distanceX
            translateY -= distanceY
            clampAndApply()
            return true
        }
    })

    /** Whether the content is zoomed in (then the view keeps its touches from its parents). */
    val isZoomed: Boolean get() = scale > 1f

    fun onTouchEvent(event: MotionEvent): Boolean {
        if (zoomEnabled()) scaleDetector.onTouchEvent(event)
        val handled = gestureDetector.onTouchEvent(event)
        if (isZoomed || event.pointerCount > 1) view.parent?.requestDisallowInterceptTouchEvent(true)
        return handled || scaleDetector.isInProgress
    }

    /** Back to the fitted content. */
    fun resetState() {
        scale = 1f
        translateX = 0f
        translateY = 0f
        onStateChanged()
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        val newScale = (scale * factor).coerceIn(1f, MAX_ZOOM)
        val applied = newScale / scale
        // The point under the focus stays under it
        translateX = focusX - (focusX - translateX) * applied
        translateY = focusY - (focusY - translateY) * applied
        scale = newScale
        clampAndApply()
    }

    private fun clampAndApply() {
        translateX = translateX.coerceIn(view.width * (1 - scale), 0f)
        translateY = translateY.coerceIn(view.height * (1 - scale), 0f)
        onStateChanged()
    }

    private companion object {
        const val MAX_ZOOM = 4f
        const val DOUBLE_TAP_ZOOM = 2.5f
    }
}
