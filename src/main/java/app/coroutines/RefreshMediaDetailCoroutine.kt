package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.MediaData

private suspend fun refreshMediaDetailCoroutine(activity: MediaDetailActivity, newMedia: ArrayList<MediaData>) {
    activity.setMediaItems(newMedia, false)
}
