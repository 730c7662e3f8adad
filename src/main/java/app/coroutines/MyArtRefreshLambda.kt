package app.coroutines

import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.models.MediaData

// Passes the given media items to MyArtActivity

suspend fun refreshMyArt(activity: MyArtActivity, items: List<MediaData>) {
    MyArtActivity.deleteItems(activity, items)
}
