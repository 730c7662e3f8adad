/*
 * Passes every touch on the view to a GestureDetector and returns the detector's answer as the
 * consumed flag.
 */
package app.editor.touch

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class GestureTouchListener(
    val owner: PendingRequest,
    val detector: GestureDetector
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (owner.touchHandler != null) { }
        return detector.onTouchEvent(event)
    }
}
