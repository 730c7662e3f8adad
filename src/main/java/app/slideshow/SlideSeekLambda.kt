/*
 * Moves the editor to position: it fetches the frame with the true flag and records the position.
 * On the main dispatcher it then submits the frame, shows the slide the renderer reports as
 * current, and starts or stops playback according to autoPlay. A null renderer makes this a no-op.
 */
package app.slideshow

import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SlideSeekLambda(
    val activity: SlideShowEditActivity,
    val position: Int,
    val autoPlay: Boolean
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        activity.renderer?.let { renderer ->
            val frame = renderer.getFrame(position, true)
            // The position is stored before switching dispatchers, so it is already set when the
            // UI updates.
            activity.playbackPosition = position
            withContext(Dispatchers.Main) {
                activity.transitionRenderer().submitFrame(frame)
                activity.showSlide(renderer.currentSlideIndex)
                if (autoPlay) {
                    activity.startPlayback()
                } else {
                    activity.stopPlayback()
                }
            }
        }
        return Unit
    }
}
