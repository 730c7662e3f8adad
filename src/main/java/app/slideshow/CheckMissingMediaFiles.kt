/*
 * Checks whether each media item's path exists on disk, and for every missing file calls
 * lockFragmentSync on the main thread.
 */
package app.slideshow

import com.bramerel.hidden.gallery.models.MediaChooseData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun checkMissingMediaFiles(activity: SlideShowEditActivity) {
    for (i in activity.mediaList) {
        val path = i as MediaChooseData
        val file = File(path.path)
        // There is no break, so three missing files lead to three lockFragmentSync calls.
        if (!file.exists()) {
            withContext(Dispatchers.Main) {
                activity.lockFragmentSync()
            }
        }
    }
}
