package slideedit

import app.slideshow.lookupItem
import com.bramerel.hidden.gallery.slideshow.models.ImageSlideData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A slide was picked in the strip: the filter list previews on its picture. */
class SlideSelectTask(
    private val activity: SlideShowEditActivity,
    private val slide: ImageSlideData,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lookupItem(activity, slide)
}
