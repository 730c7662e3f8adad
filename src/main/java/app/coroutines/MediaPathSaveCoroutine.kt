package app.coroutines

import app.util2.getBaseName
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mediaPathSaveCoroutine(
        mediaDetailActivity: MediaDetailActivity,
        path: String,
        label: String,
) {
    mediaDetailActivity.mediaList.getOrNull(mediaDetailActivity.currentIndex)
            ?.apply {
                this.path = path
                name = path.getBaseName()
            }
    withContext(Dispatchers.IO) {
        mediaPathUpdateCoroutine(mediaDetailActivity, path, label)
    }
    mediaDetailActivity.refreshDetail()
}
