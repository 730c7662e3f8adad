package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaFolderActivity

// Inserts a record for the directory when the folder exists in the folder dao

fun insertFolderRecord(activity: MediaFolderActivity, folder: String, directory: String) {
    val dao = MediaUtils.getFolderDao(activity)
    if (!dao.exists(folder)) return

    MediaUtils.insertRecord(activity,
        MediaUtils.getBaseName(directory), directory, MediaUtils.getParentPath(directory), folder)
}
