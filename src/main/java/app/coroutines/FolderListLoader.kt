/*
 * Copies all entries from the settings DAO into a new ArrayList that callers may modify freely.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.VaultDirectoryData

internal fun folderListLoader(activity: MediaFolderActivity): ArrayList<VaultDirectoryData> {
    val globalSettings = MediaUtils.getSettingsDao(activity)
    return ArrayList(globalSettings.getAll())
}
