/*
 * Fetches the frame at position from the activity's renderer with the false flag and releases the
 * transition renderer. It then applies the slide settings on the main dispatcher. When renderer is
 * null, nothing runs.
 */
package app.slideshow

import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SlideLoadLambda(
    val activity: SlideShowEditActivity,
    val position: Int,
    val autoPlay: Boolean
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        activity.renderer?.let { renderer ->
            val frame = renderer.getFrame(position, false)
            // Release happens before the frame is applied, not after.
            activity.transitionRenderer().release()
            // The frame is applied on the main dispatcher.
            withContext(Dispatchers.Main) {
                applySlideSettings(activity, frame, position, autoPlay)
            }
        }
        return Unit
    }
}
