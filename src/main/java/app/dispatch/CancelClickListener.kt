package app.dispatch

import com.bramerel.hidden.gallery.slideshow.custom_view.custom_imageshow.ImageSlideGLView
import com.bramerel.hidden.gallery.slideshow.transition.GSTransition

/**
 * Runnables merged into one class, picked by kind. Kind 1: the slideshow preview's new transition, on the GL
 * thread. (Kind 7, the panorama view, and kind 21, the main screen, are their screens' own.)
 */
class CancelClickListener(private val kind: Int, private val target: Any, private val extra: Any) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val renderer = (target as ImageSlideGLView).renderer ?: return
                val transition = extra as GSTransition
                renderer.transition = transition
                renderer.player?.setTransition(transition)
            }
        }
    }
}
