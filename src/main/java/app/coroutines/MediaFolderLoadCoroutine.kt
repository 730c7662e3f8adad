package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity

/** Coroutine body to load media in folder activity */
suspend fun mediaFolderLoad(activity: MediaFolderActivity) {
    activity.refreshContent()
    return Unit
}
