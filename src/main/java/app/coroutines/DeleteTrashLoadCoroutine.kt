/*
 * Collects the shared selection flow with a kind-0 DeleteTrashCollector, so each emitted list
 * either refreshes the delete-trash screen or closes it.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionManager
import kotlinx.coroutines.CoroutineScope

class DeleteTrashLoadCoroutine(
    private val activity: DeleteTrashActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SelectionManager.selectedReadOnly
            .collect(DeleteTrashCollector(activity, 0))
    }
}
