/*
 * Splits `path` into its base name and parent path, then stores a record with those, the full path
 * and `title` through MediaUtils.insertRecord.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity

import app.util2.MediaUtils

class UpdateMediaInfo(
    private val activity: MediaDetailActivity,
    private val path: String,
    private val title: String,
) {
    suspend fun run() {
        val baseName = MediaUtils.getBaseName(path)
        val parentPath = MediaUtils.getParentPath(path)
        MediaUtils.insertRecord(activity, baseName, path, parentPath, title)
    }
}
