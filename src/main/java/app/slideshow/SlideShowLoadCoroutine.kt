/*
 * Builds the slideshow renderer from the activity's media list and then creates a
 * MaxDurationUpdater for the activity on the main thread.
 */
package app.slideshow

import app.slideshow.render.SlideshowRenderer
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun slideShowLoadCoroutine(activity: SlideShowEditActivity) {
    activity.renderer = SlideshowRenderer(activity.mediaList)
    // The renderer is assigned first, so it already exists when the updater is constructed.
    withContext(Dispatchers.Main) { MaxDurationUpdater(activity) }
}
