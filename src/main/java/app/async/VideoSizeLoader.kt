/*
 * Copies the video's dimensions from MediaUtils into the fragment's videoSize point, leaving it
 * untouched when none are returned.
 */
package app.async

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.fragment.VideoDetailFragment

suspend fun loadVideoSize(fragment: VideoDetailFragment) {
    val context = App.getContext()

    // Fetch dimensions of the video file
    val videoSize = MediaUtils.getMediaDimensions(context, fragment.mediaFile.path)

    videoSize?.let {
        fragment.videoSize.x = it.x
        fragment.videoSize.y = it.y

    }
}
