/*
 * After a 50 ms pause, resets the GIF view's gesture state if the view exists, then reloads the
 * fragment's image.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment
import kotlinx.coroutines.delay

class PhotoDetailResetTask(
    private val fragment: PhotoDetailFragment
) {
    suspend fun run() {
        delay(50)
        fragment.binding?.gifViewFrame?.controller?.resetState()
        PhotoDetailFragment.loadImage(fragment)
    }
}
