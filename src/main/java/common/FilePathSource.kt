package common

import app.text.StickerStyleListener
import com.bramerel.hidden.gallery.slideshow.ui.share_video.ShareVideoActivity

/** Seek bar listeners, picked by kind; kind 16: the finished-video screen's controller moves its player. */
class FilePathSource(private val target: Any, private val kind: Int) : StickerStyleListener {

    // While dragging: the bar reports the position in percent
    override fun onSizeChanged(f: Float) {
        when (kind) {
            16 -> {
                val activity = target as ShareVideoActivity
                activity.player?.seekTo((activity.videoDuration * f / 100).toLong())
            }
        }
    }

    // On release: the bar reports the position in milliseconds
    override fun onOpacityChanged(i: Int) {
        when (kind) {
            16 -> (target as ShareVideoActivity).player?.seekTo(i.toLong())
        }
    }
}
