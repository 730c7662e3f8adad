package slideedit

import app.slideshow.SlideLoadLambda
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A filter was applied to a slide: draw the frame at [playTime] again, and play on if it was playing. */
class LookupApplyTask(
    private val activity: SlideShowEditActivity,
    private val playTime: Int,
    private val playing: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SlideLoadLambda(activity, playTime, playing).invoke(scope)
    }
}
