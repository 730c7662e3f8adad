/*
 * Renames the current item to path and passes the rename result to a MediaDetailLaunchCallback of
 * kind 1.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity

suspend fun mediaDetailLoadCoroutine2(
        mediaDetailActivity: MediaDetailActivity,
        path: String,
        label: String,
) {
    mediaDetailActivity.renameItem(mediaDetailActivity.currentPath, path) { MediaDetailLaunchCallback(mediaDetailActivity, path, label, 1).invoke(it) }
}
