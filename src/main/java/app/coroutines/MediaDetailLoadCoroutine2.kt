package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity

suspend fun mediaDetailLoadCoroutine2(
        mediaDetailActivity: MediaDetailActivity,
        path: String,
        label: String,
) {
    mediaDetailActivity.handleMediaPath(path, label, DetailLoadBlock(mediaDetailActivity, label, path, 1))
}
