package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity

internal suspend fun folderLoadContinuation(activity: MediaFolderActivity) { MediaFolderActivity.loadVaultDirectories(activity, null) }
