/*
 * When invoked, asks the video detail fragment to run updatePlayback; the argument is unused.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.VideoDetailFragment

class VideoDetailResumeCoroutine(private val fragment: VideoDetailFragment) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        fragment.updatePlayback()
    }
}
