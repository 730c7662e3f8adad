package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import kotlin.coroutines.Continuation

/** Coroutine body to move media folder */
suspend fun Continuation<Any?>.mediaFolderMove(
    activity: MediaFolderActivity,
    path: String,
    flag: Boolean
) {
    activity.moveFolder(path, FolderMoveCallback(activity, path, flag))
    return Unit
}
