package app.util2

import android.view.View
import android.view.ViewTreeObserver

/** Runs [action] at the view's next layout, once (MediaUtils.runOnGlobalLayout). */
class GlobalLayoutOnce(private val view: View, private val action: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action()
    }
}
