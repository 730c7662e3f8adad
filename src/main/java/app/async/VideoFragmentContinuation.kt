/*
 * Loads a gallery video fragment's items by passing that fragment to the static loadItems.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.GalleryVideoFragment

class VideoFragmentContinuation(private val fragment: GalleryVideoFragment) {

    suspend fun run() {
        GalleryVideoFragment.loadItems(this.fragment)
    }
}
