package app.share

import com.bramerel.hidden.gallery.slideshow.ui.share_video.ShareVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** One tick of the finished-video screen's timer: the time line follows the player. */
class ShareVideoTickTask(
    private val activity: ShareVideoActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = activity.player ?: return
        activity.binding.videoControllerView.setCurrentDuration(player.currentPosition)
    }
}
