/*
 * Coroutine body for the finished-video screen. If the activity has no player yet, it returns
 * without doing anything.
 */
package share

import com.bramerel.hidden.gallery.slideshow.ui.share_video.ShareVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Prepares the finished video and starts playing it. */
class ShareVideoCoroutine(
    private val activity: ShareVideoActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = activity.player ?: return
        player.prepare()
        // Playback then begins by itself once preparation completes.
        player.playWhenReady = true
    }
}
