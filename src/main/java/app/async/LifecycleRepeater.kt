/*
 * Runs updateVideoProgress while the fragment's lifecycle is at least STARTED, restarting it each
 * time it returns there.
 */
package app.async

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bramerel.hidden.gallery.fragment.VideoDetailFragment

suspend fun repeatProgressUpdates(fragment: VideoDetailFragment) {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        updateVideoProgress(fragment)
    }
}
