package share

import com.bramerel.hidden.gallery.extensions.show
import com.bramerel.hidden.gallery.slideshow.ui.share_video.ShareVideoActivity

/** Actions of the finished-video screen, picked by kind: 1 the video ended (back to its start), 2 back press. */
class ShareVideoLambda(private val activity: ShareVideoActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                activity.player?.let {
                    it.playWhenReady = false
                    it.seekTo(0)
                }
                activity.binding.videoControllerView.setCurrentDuration(0)
                activity.binding.icPlay.show()
            }
            else -> activity.finish()
        }
    }
}
