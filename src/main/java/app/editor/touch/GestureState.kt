package app.editor.touch

import android.view.MotionEvent
import android.view.View
import ja.burhanrashid52.photoeditor.Vector2D

/**
 * The two-finger gesture PhotoTouchListener follows on a view of the photo editor: the two pointers
 * ([activeId0], [activeId1]), the previous and current event, and what [setContext] measures from them
 * (finger spans, focus, pressure). Lengths and [scaleFactor] are -1 until PhotoTouchListener works them out.
 */
class GestureState(val listener: FragmentCallback) {
    var invalidGesture = false
    var scaling = false
    var activeId0 = -1
    var activeId1 = -1
    var active0MostRecent = false
    var previousEvent: MotionEvent? = null
    var currentEvent: MotionEvent? = null
    var previousFingerDiffX = 0f
    var previousFingerDiffY = 0f
    var currentFingerDiffX = 0f
    var currentFingerDiffY = 0f
    val currentSpanVector = Vector2D()
    var focusX = 0f
    var focusY = 0f
    var currentLength = -1f
    var previousLength = -1f
    var scaleFactor = -1f
    var currentPressure = 0f
    var previousPressure = 0f

    fun reset() {
        previousEvent?.recycle()
        previousEvent = null
        currentEvent?.recycle()
        currentEvent = null
        scaling = false
        activeId0 = -1
        activeId1 = -1
        invalidGesture = false
    }

    /** Measures the two pointers in [event] against the previous event; a pointer gone ends the gesture. */
    fun setContext(view: View, event: MotionEvent) {
        currentEvent?.recycle()
        currentEvent = MotionEvent.obtain(event)
        currentLength = -1f
        previousLength = -1f
        scaleFactor = -1f
        currentSpanVector.set(0f, 0f)
        val previous = previousEvent ?: return
        val previous0 = previous.findPointerIndex(activeId0)
        val previous1 = previous.findPointerIndex(activeId1)
        val current0 = event.findPointerIndex(activeId0)
        val current1 = event.findPointerIndex(activeId1)
        if (previous0 < 0 || previous1 < 0 || current0 < 0 || current1 < 0) {
            invalidGesture = true
            if (scaling) {
                listener.onScaleEnd(view, this)
            }
            return
        }
        previousFingerDiffX = previous.getX(previous1) - previous.getX(previous0)
        previousFingerDiffY = previous.getY(previous1) - previous.getY(previous0)
        currentFingerDiffX = event.getX(current1) - event.getX(current0)
        currentFingerDiffY = event.getY(current1) - event.getY(current0)
        currentSpanVector.set(currentFingerDiffX, currentFingerDiffY)
        focusX = event.getX(current0) + currentFingerDiffX * 0.5f
        focusY = event.getY(current0) + currentFingerDiffY * 0.5f
        currentPressure = event.getPressure(current0) + event.getPressure(current1)
        previousPressure = previous.getPressure(previous0) + previous.getPressure(previous1)
    }

    companion object {
        /** The index of a pointer of [event] other than [otherActiveId] and [removedIndex], or -1. */
        fun findNewActiveIndex(otherActiveId: Int, removedIndex: Int, event: MotionEvent): Int {
            for (i in 0 until event.pointerCount) {
                if (i != removedIndex && event.getPointerId(i) != otherActiveId) {
                    return i
                }
            }
            return -1
        }
    }
}
