/*
 * Returns at once unless became is true. Otherwise it wraps backup as a DeleteData in a one-item
 * list and passes that list to mgmt.deleteItems. The result callback then runs
 * mediaDeleteResultCoroutine with mgmt and mediaData, not with backup.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.DeleteData
import com.bramerel.hidden.gallery.models.FileDirItem
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 删除媒体协程
 *
 * became 为 false 时直接返回；否则把 backup 转成待删除数据放入列表，
 * 交给 BaseActivity.deleteItems 处理，并附上删除结果回调。
 */
internal suspend fun deleteMediaCoroutine(
    became: Boolean,
    mgmt: MediaDetailActivity,
    backup: MediaData,
    mediaData: FileDirItem
) {
    if (!became) return
    val deleted = CopyOnWriteArrayList<DeleteData>()
    deleted.add(backup.toDeleteData())
    mgmt.deleteItems(
        deleted,
        { mediaDeleteResultCoroutine(mgmt, mediaData, it) }
    )
}
