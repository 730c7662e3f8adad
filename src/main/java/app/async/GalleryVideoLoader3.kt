/*
 * Queries video media and groups it into albums with counts in the caller's context. It then
 * launches GalleryVideoUpdate.run() on the main dispatcher in the fragment's lifecycle scope, and
 * returns that Job without waiting.
 */
package app.async

import androidx.lifecycle.lifecycleScope
import app.datefmt.groupWithMediaCount
import app.datefmt.queryMediaWithSelection
import com.bramerel.hidden.gallery.activities.MediaTypeEnum
import com.bramerel.hidden.gallery.fragment.GalleryVideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun GalleryVideoLoader3(fragment: GalleryVideoFragment): Job {
    val albums = groupWithMediaCount(queryMediaWithSelection(MediaTypeEnum.TYPE_VIDEOS), MediaTypeEnum.TYPE_VIDEOS)
    return fragment.lifecycleScope.launch(Dispatchers.Main) {
        GalleryVideoUpdate(fragment, albums).run()
    }
}
