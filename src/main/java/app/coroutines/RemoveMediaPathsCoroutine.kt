/*
 * For each media item, deletes the rows matching its path through the recent DAO.
 * mediaFolderRefresh calls this on the IO dispatcher.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 删除媒体路径协程
 * 按列表中每个媒体的路径，逐条删除对应的记录。
 */
internal suspend fun MediaFolderActivity.removeMediaPaths(mediaList: CopyOnWriteArrayList<MediaData>) {
    // Iterating a CopyOnWriteArrayList walks a snapshot, so changes made to it during the loop are
    // not seen.
    for (m in mediaList) {
        MediaUtils.getRecentDao(this@removeMediaPaths).deleteByPath(m.path)
    }
}
