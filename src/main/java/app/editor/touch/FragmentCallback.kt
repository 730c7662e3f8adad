package app.editor.touch

import android.view.View
import ja.burhanrashid52.photoeditor.Vector2D

/**
 * Scale listener of a PhotoTouchListener ([touchListener]): at the start of a two-finger gesture it keeps the
 * focus as the pivot and the finger span, against which the gesture's turn is measured.
 */
class FragmentCallback(val touchListener: PhotoTouchListener) {
    var pivotX = 0f
    var pivotY = 0f
    val previousSpanVector = Vector2D()

    fun onScaleBegin(view: View, detector: GestureState): Boolean {
        pivotX = detector.focusX
        pivotY = detector.focusY
        previousSpanVector.set(detector.currentSpanVector)
        return true
    }

    fun onScaleEnd(view: View, detector: GestureState) {}
}
