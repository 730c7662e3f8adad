/*
 * Every second, copies the player's position in whole seconds into currentSeconds, the seek bar
 * and the time label, unless seeking or not playing.
 */
package app.async

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.fragment.VideoDetailFragment
import kotlinx.coroutines.delay

suspend fun updateVideoProgress(fragment: VideoDetailFragment) {
    while (true) {
        fragment.player?.let { player ->
            if (!fragment.isSeeking && fragment.isPlaying) {
                // Integer division truncates: 2999 becomes 2.
                val currentTime = player.currentPosition / 1000
                fragment.currentSeconds = currentTime.toInt()
                fragment.binding?.videoSeekBar?.progress = fragment.currentSeconds
                fragment.binding?.videoCurrTime?.text = MediaUtils.formatDuration(fragment.currentSeconds)
            }
        }
        // Cancellation at delay ends the loop.
        delay(1000) // Update UI every second
    }
}
