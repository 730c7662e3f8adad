/*
 * Removes each selected media entry one at a time, wrapping its path and name in a FileDirItem and
 * giving each removal its own ActionHandler callback.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.FileDirItem
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 遍历列表副本，通过 [MediaFolderActivity.removeItem] 删除每个文件。
 * 删除回调交给 [ActionHandler] 处理。
 */
suspend fun trashSelected(input: CopyOnWriteArrayList<MediaData>, activity: MediaFolderActivity) {
    // The loop walks a snapshot taken here, while each ActionHandler receives the live input list.
    for (select in CopyOnWriteArrayList(input)) {
        val fileDirItem = FileDirItem(select.path, select.name, false)
        activity.removeItem(fileDirItem, false) { ActionHandler(activity, select, input, 5)(it) }
    }
}
