/*
 * Waits one second, then starts the gallery photo fragment's media load through the static
 * loadMediaAsync.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.GalleryPhotoFragment
import kotlinx.coroutines.delay

class PhotoFragmentDelayCoroutine(private val photoFragment: GalleryPhotoFragment) {

    suspend fun run() {
        delay(1000)
        GalleryPhotoFragment.loadMediaAsync(this.photoFragment)
    }
}
