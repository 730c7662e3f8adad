/*
 * Queries image media and groups it into albums with counts in the caller's context. It then calls
 * GalleryPhotoUpdater with the fragment and albums on Dispatchers.Main.
 */
package app.async

import app.datefmt.groupWithMediaCount
import app.datefmt.queryMediaWithSelection
import com.bramerel.hidden.gallery.activities.MediaTypeEnum
import com.bramerel.hidden.gallery.fragment.GalleryPhotoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GalleryPhotoLoader2(fragment: GalleryPhotoFragment) {
    val albums = groupWithMediaCount(queryMediaWithSelection(MediaTypeEnum.TYPE_IMAGES), MediaTypeEnum.TYPE_IMAGES)
    withContext(Dispatchers.Main) {
        GalleryPhotoUpdater(fragment, albums)
    }
}
