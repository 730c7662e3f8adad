/*
 * Hides one deleted entry through the selection manager and shows the success toast on the first
 * call only.
 */
package app.coroutines


import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.models.DeleteData
import com.bramerel.hidden.gallery.viewmodel.SelectionManager
import kotlin.jvm.internal.Ref

suspend fun DeleteTrashAction(
    item: DeleteData,
    isFirstItem: Ref.BooleanRef,
    activity: DeleteTrashActivity
) {
    val data = item.toMediaData()
    // The path is rebuilt from its parts; for example, parent "/a/b" and name "x.jpg" give
    // "/a/b/x.jpg".
    data.path = data.parentPath + "/" + data.name

    SelectionManager.INSTANCE.hideItem(data)

    // The flag is cleared before the toast, so later calls that share this BooleanRef skip it.
    if (isFirstItem.element) {
        isFirstItem.element = false
        MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
    }
}
