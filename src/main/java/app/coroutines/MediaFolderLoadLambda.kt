/*
 * Suspending helper that asks the folder activity to load one folder, passing its path and name.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity

// Media Folder Activity Load Folder Coroutine

suspend fun loadMediaFolder(activity: MediaFolderActivity, folder: String, folderName: String) {
    activity.loadFolder(folder, folderName, MediaFolderCompanion(activity, folder, folderName, 3))
}
