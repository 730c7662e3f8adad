/*
 * Removes every entry in a DeleteMediaVO's success list from the activity, wrapping each entry in
 * a FileDirItem and passing it to removeItem with its own ActionHandler callback; an empty list
 * only shows an error toast.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.DeleteData
import com.bramerel.hidden.gallery.models.FileDirItem
import com.bramerel.hidden.gallery.vo.DeleteMediaVO
import kotlin.jvm.internal.Ref

suspend fun MediaFolderActivity.DeleteMediaJob(deleteMediaVO: DeleteMediaVO) {
    // Returning here leaves hasDeleted unchanged.
    if (deleteMediaVO.successList.isEmpty()) {
        MediaUtils.showToastResource(this, R.string.unknown_error_occurred, 0)
        return
    }

    hasDeleted = true

    // One flag object, starting true, goes to every callback, so a change made by one callback is
    // seen by the others.
    val isFirst = Ref.BooleanRef()
    isFirst.element = true
    val iterator: Iterator<*> = deleteMediaVO.successList.iterator()
    while (iterator.hasNext()) {
        val deleteData = iterator.next() as DeleteData
        val fileDirItem = FileDirItem(
            deleteData.path,
            deleteData.name,
            false
        )
        val callback = ActionHandler(
            this@DeleteMediaJob,
            deleteData,
            isFirst,
            4
        )
        removeItem(fileDirItem, false) { callback(it) }
    }
}
