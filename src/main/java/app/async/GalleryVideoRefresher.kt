/*
 * Waits one second, then reloads the fragment through GalleryVideoFragment.loadItems.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.GalleryVideoFragment
import kotlinx.coroutines.delay

suspend fun GalleryVideoRefresher(fragment: GalleryVideoFragment) {
    delay(1000)
    GalleryVideoFragment.loadItems(fragment)
}
