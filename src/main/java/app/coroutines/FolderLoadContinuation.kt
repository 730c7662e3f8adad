/*
 * Reloads vault directories using a copy-on-write copy of the activity's selected items.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity

internal suspend fun folderLoadContinuation(activity: MediaFolderActivity) { activity.loadVaultDirectories(activity, java.util.concurrent.CopyOnWriteArrayList(activity.selectedItems)) }
