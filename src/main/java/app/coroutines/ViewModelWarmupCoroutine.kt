package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.selection

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.bramerel.hidden.gallery.viewmodel.SelectionManager

/**
 * 调用 SelectionManager.clearSelection()。
 */
internal suspend fun mgmtVmWarmup() {
    selection { SelectionManager.clearSelection(it) }
}

/** The delete-list screen's back button (kind 2): the checks are cleared. */
class ViewModelWarmupCoroutine(private val kind: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mgmtVmWarmup()
    }
}
