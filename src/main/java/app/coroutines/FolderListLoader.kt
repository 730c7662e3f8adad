package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import kotlin.jvm.internal.Ref

internal fun folderListLoader(folders: Ref.ObjectRef<ArrayList<String>>, activity: MediaFolderActivity) {
    val globalSettings = MediaUtils.getSettingsDao(activity)
    folders.element = ArrayList(globalSettings.getAll())
}
