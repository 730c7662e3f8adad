/*
 * Suspending entry point that passes the fragment to GalleryVideoFragment.loadItems.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.GalleryVideoFragment

suspend fun GalleryVideoLoader(fragment: GalleryVideoFragment) {

    GalleryVideoFragment.loadItems(fragment)
}
