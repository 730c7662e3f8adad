package app.async

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.fragment.VideoDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadVideoDuration(fragment: VideoDetailFragment) {
    // Fetch duration of the video file
    fragment.durationSeconds =
        MediaUtils.getDurationSeconds(App.getContext(), fragment.mediaFile.path) ?: 0


// Switch to Main thread for UI updates
    withContext(Dispatchers.Main) {
        initVideoScreen(fragment)

    }
}
