/*
 * Converts every given media entry with toDeleteData and hands the converted list to deleteItems
 * on the same activity, whose completion result is passed on unchanged to deleteTrashCoroutine2.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 把传入的数据通过 toDeleteData 转换后交给 [DeleteTrashActivity.deleteItems] 执行删除，并传入回调。
 */
suspend fun set_button_select_all(
    listener: DeleteTrashActivity,
    initValue: List<MediaData>
) {
    val copy = CopyOnWriteArrayList(initValue)
    val no_file_is_selected = DeleteTrashActivity.NO_RESULT
    val listToDelete = copy.map { it.toDeleteData() }
    listener.deleteItems(
        CopyOnWriteArrayList(listToDelete),
    ) { listener.deleteTrashCoroutine2(it) }
}
