/*
 * Suspending wrapper that delegates to the fragment's loadMediaData.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.GalleryPhotoFragment

suspend fun loadGalleryPhotos(fragment: GalleryPhotoFragment) {
    fragment.loadMediaData()
}
