/*
 * Asks a gallery photo fragment to load its media data from within a coroutine.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.GalleryPhotoFragment

class PhotoFragmentContinuation(private val fragment: GalleryPhotoFragment) {

    suspend fun run() {
        val currentList = GalleryPhotoFragment.mediaItems
        this.fragment.loadMediaData()
    }
}
