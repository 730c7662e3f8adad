package app.async

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.fragment.VideoDetailFragment
import kotlinx.coroutines.delay

    // Reset the progress UI after a short delay
    suspend fun resetVideoProgress(fragment: VideoDetailFragment) {
        delay(200)
        fragment.binding?.videoSeekBar?.progress = 0
        fragment.binding?.videoCurrTime?.text = MediaUtils.formatDuration(0)
    }
