/*
 * Coroutine block that only asks the media detail activity to refresh its directories, on the
 * launching dispatcher.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import kotlinx.coroutines.CoroutineScope

class MediaDetailLoadCoroutine(
    private val activity: MediaDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.refreshDirectories()
    }
}
