/*
 * Reacts to the video player's playing flag: with kind 1, starting playback hides the play icon
 * and starts the progress timer, and stopping hides the preview image.
 */
package wrapper

import com.bramerel.hidden.gallery.extensions.hide
import com.bramerel.hidden.gallery.extensions.show
import com.bramerel.hidden.gallery.slideshow.ui.share_video.ShareVideoActivity

/** Player callbacks of the finished-video screen; kind 1: playing started or stopped. */
class DeleteDataWrapper(private val activity: ShareVideoActivity, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(playing: Boolean) {
        // Any kind other than 1 falls through and does nothing.
        when (kind) {
            1 -> if (playing) {
                activity.binding.icPlay.hide()
                activity.progressTimer?.start()
            } else {
                activity.hidePreviewImage()
            }
        }
    }
}
