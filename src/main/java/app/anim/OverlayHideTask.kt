package app.anim

import com.bramerel.hidden.gallery.views.MediaSideScroll

/**
 * Fades out a side scroll's value overlay a moment after the last change (MediaSideScroll posts it):
 * kind 0 after a volume change, 1 after a brightness change; both fade the same overlay text.
 */
class OverlayHideTask(private val scroll: MediaSideScroll, private val kind: Int) : Runnable {
    override fun run() {
        scroll.overlayText?.animate()?.alpha(0f)?.start()
    }
}
