package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import kotlin.coroutines.Continuation

/** Coroutine body to load media in folder activity */
suspend fun Continuation<Any?>.mediaFolderLoad(activity: MediaFolderActivity) {
    activity.refreshContent()
    return Unit
}
