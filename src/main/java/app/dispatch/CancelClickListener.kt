package app.dispatch

import android.view.View

/**
 * A task posted to a view or a GL thread; [kind] picks what it does with [target] and [data].
 * 21: the main screen goes back to its first tab (target: that tab's view, data: the MainActivity).
 */
class CancelClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val data: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            21 -> (target as View).performClick()
        }
    }
}
