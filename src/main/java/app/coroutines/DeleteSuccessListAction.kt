/*
 * Handles the result of a trash deletion by removing each successfully deleted entry from the
 * activity, or shows an error toast when nothing succeeded. Every removal gets a callback built
 * around the same flag, so all callbacks share one toast state.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.models.FileDirItem
import com.bramerel.hidden.gallery.vo.DeleteMediaVO
import kotlin.jvm.internal.Ref

suspend fun DeleteSuccessListAction(
    result: DeleteMediaVO,
    activity: DeleteTrashActivity
) {
    // An empty success list means nothing was deleted, so no item is removed.
    if (result.successList.isEmpty()) {
        MediaUtils.showToastResource(activity, R.string.unknown_error_occurred, 0)
        return
    }

    // Shared flag so the success toast is shown only once
    val isFirstItem = Ref.BooleanRef()
    isFirstItem.element = true

    for (item in result.successList) {
        val fileDirItem = FileDirItem(item.path, item.name, false)

        val callback = ActionHandler(activity, item, isFirstItem, 0)
        activity.removeItem(fileDirItem, false) { callback(it) }
    }
}
