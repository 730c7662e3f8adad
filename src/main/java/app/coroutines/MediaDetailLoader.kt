package app.coroutines

import androidx.lifecycle.lifecycleScope
import app.analytics.CompatUtils
import app.util2.MediaUtils
import app.util2.UiUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import kotlinx.coroutines.launch

/**
 * Loads a media file detail.
 *
 * @param path  Path of the file.
 * @param title Title for the file.
 */
suspend fun MediaDetailActivity.MediaDetailLoader(path: String, title: String) {
    UiUtils.hideKeyboardSafely(this)
    if (CompatUtils.isAndroid11OrLater()) {
        val parentPath = MediaUtils.getParentPath(path)
        val callback = MediaDetailLaunchCallback(this, path, title, 0)
        handleSafPermission(parentPath) { callback.invoke(it) }
    } else {
        lifecycleScope.launch {
            mediaDetailLoadCoroutine2(this@MediaDetailLoader, path, title)
        }
    }
}
