/*
 * Shows the message as a toast only when one is given, then refreshes the favorite menu either
 * way, so a null message still updates it.
 */
package app.coroutines

import com.bramerel.hidden.gallery.extensions.showToast
import com.bramerel.hidden.gallery.activities.MediaDetailActivity

suspend fun mediaDetailMessageCoroutine(mediaDetailActivity: MediaDetailActivity, message: String?) {
    if (message != null) {
        mediaDetailActivity.showToast(message)
    }
    mediaDetailActivity.updateFavoriteMenu()
}
