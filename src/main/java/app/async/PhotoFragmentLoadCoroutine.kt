/*
 * Starts a gallery photo fragment's media load at once, with no delay, through the static
 * loadMediaAsync.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.GalleryPhotoFragment

class PhotoFragmentLoadCoroutine(private val photoFragment: GalleryPhotoFragment) {

    suspend fun run() {
        GalleryPhotoFragment.loadMediaAsync(this.photoFragment)
    }
}
