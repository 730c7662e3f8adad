package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.SelectionManager

suspend fun deleteTrash(activity: DeleteTrashActivity) {
    val value = SelectionManager.hiddenReadOnly.selection.current().throws__3() as List<MediaData>?
    if (value == null || value.isEmpty()) {
        MediaUtils.showToastResource(activity, R.string.please_select_one_item, 0)
        return
    }
    value.forEach { media ->
        SelectionManager.hideItem(media)
        SelectionManager.pinItem(media)
        SelectionManager.clearSelection()
    }
    MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
}
