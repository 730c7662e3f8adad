/*
 * Replaces the detail activity's media items with the new list, passing false to setMediaItems.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.MediaData

internal suspend fun refreshMediaDetailCoroutine(activity: MediaDetailActivity, newMedia: ArrayList<MediaData>) {
    activity.setMediaItems(newMedia, false)
}
