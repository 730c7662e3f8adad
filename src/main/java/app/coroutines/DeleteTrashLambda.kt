/*
 * Takes the current hidden selection and, for each item, hides it, pins it and clears the
 * selection, then shows a success toast; an empty or absent selection only shows a prompt to pick
 * an item.
 */
package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.selection

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.SelectionManager

suspend fun deleteTrashLambda(activity: DeleteTrashActivity) {
    // firstOrNull gives null when the flow has not emitted yet, and that is treated the same as an
    // empty list.
    val value = SelectionManager.hiddenReadOnly.replayCache.firstOrNull()
    if (value == null || value.isEmpty()) {
        MediaUtils.showToastResource(activity, R.string.please_select_one_item, 0)
        return
    }
    value.forEach { media ->
        SelectionManager.INSTANCE.hideItem(media)
        selection { SelectionManager.pinItem(media, it) }
        selection { SelectionManager.clearSelection(it) }
    }
    MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
}

/** The delete-list screen's "restore" button: the checked photos go back to the swipe queue. */
class DeleteTrashLambda(private val activity: DeleteTrashActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the suspend function for the activity; the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        deleteTrashLambda(activity)
    }
}
