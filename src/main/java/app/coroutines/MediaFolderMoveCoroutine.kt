/*
 * Asks the folder activity for access to path and passes the outcome to a MediaFolderLoadCallback
 * carrying path and flag.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity

/** Coroutine body to move media folder */
suspend fun mediaFolderMove(
    activity: MediaFolderActivity,
    path: String,
    flag: Boolean
) {
    activity.requestAccess(path) { MediaFolderLoadCallback(activity, path, flag).invoke(it) }
    return Unit
}
