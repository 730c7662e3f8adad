/*
 * Saves the favorite flag the media item already holds, so isFavorite must be set to the new state
 * before the call. It then updates the activity's favoritePaths set and sends the optional message
 * to mediaDetailMessageCoroutine on the main dispatcher.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.MediaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun CoroutineScope.favoriteToggleJob(activity: MediaDetailActivity, mediaData: MediaData) {
    val favoriteData = mediaData.toFavoriteData()
    val favorite = mediaData.isFavorite
    var mutableList: String? = null
    MediaUtils.saveFavorite(activity, favoriteData, favorite)
    if (mediaData.isFavorite) {
        // The in-memory set is updated only after the save call returns.
        activity.favoritePaths.add(mediaData.path)
        mutableList = activity.getString(R.string.added_to_favorites)
    } else {
        activity.favoritePaths.remove(mediaData.path)
    }
    // The message is shown on the main thread; no message when the item was unfavorited.
    val context = Dispatchers.Main
    withContext(context) { mediaDetailMessageCoroutine(activity, mutableList) }
}
