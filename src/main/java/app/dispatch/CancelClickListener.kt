package app.dispatch

import android.view.View
import com.bramerel.hidden.gallery.slideshow.custom_view.custom_imageshow.ImageSlideGLView
import com.bramerel.hidden.gallery.slideshow.transition.GSTransition

/**
 * A task posted to a view or a GL thread; [kind] picks what it does with [target] and [data].
 * 1: the slideshow preview's new transition, on the GL thread (target: the ImageSlideGLView, data: the GSTransition).
 * 21: the main screen goes back to its first tab (target: that tab's view, data: the MainActivity).
 */
class CancelClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val data: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val renderer = (target as ImageSlideGLView).renderer ?: return
                val transition = data as GSTransition
                renderer.transition = transition
                renderer.player?.setTransition(transition)
            }
            21 -> (target as View).performClick()
        }
    }
}
