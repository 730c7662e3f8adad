/*
 * Removes recent-records rows for the given media, then rebuilds the folder screen from the shared
 * MediaFolderActivity.activeInstances list. The two steps run in order: database work first on the
 * IO dispatcher, then view updates back on the caller's context.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除结果刷新列表协程
 *
 * 1. 在 IO 线程调 removeMediaPaths(mediaList) 删除记录。
 * 2. 回到调用线程：读 MediaFolderActivity.activeInstances 作列表，按是否为空
 *    显示或隐藏 emptyText/emptyImage，adapter.updateItems(items) 后刷新，
 *    并隐藏 topBar、bottomBar 与 bottomSpacer。
 */
internal suspend fun MediaFolderActivity.mediaFolderRefresh(mediaList: CopyOnWriteArrayList<MediaData>) {
    // withContext suspends until every removal is done, so the list is read and shown only after
    // the database work ends.
    withContext(Dispatchers.IO) {
        removeMediaPaths(mediaList)
    }

    // The screen shows this companion list, not mediaList. An empty list makes both no-content
    // views visible.
    val items = MediaFolderActivity.activeInstances
    MediaUtils.setVisibleOrGone(getBinding().noContentText, items.isEmpty())
    MediaUtils.setVisibleOrGone(getBinding().noContentImage, items.isEmpty())
    getAdapter().setItems(items)
    getAdapter().notifyDataSetChanged()
    // All three bottom views are hidden each time, whatever the list holds.
    MediaUtils.hide(getBinding().folderTabBottomActions)
    MediaUtils.hide(getBinding().folderTabBottomActionsRecycleBin)
    MediaUtils.hide(getBinding().bottomSpace)
}
