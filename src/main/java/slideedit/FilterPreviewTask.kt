package slideedit

import app.slideshow.LookupListLoader
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The filter panel opened: list the filters and preview them on [imagePath]. */
class FilterPreviewTask(
    private val activity: SlideShowEditActivity,
    private val imagePath: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LookupListLoader(activity, null)
        imagePath?.let { activity.lookupAdapter.findItem(it) }
    }
}
