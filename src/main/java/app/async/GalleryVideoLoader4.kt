/*
 * Suspending wrapper that hands the fragment to GalleryVideoFragment.loadItems.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.GalleryVideoFragment

suspend fun GalleryVideoLoader4(it: GalleryVideoFragment) {
    GalleryVideoFragment.loadItems(it)
}
