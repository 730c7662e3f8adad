package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Resets the shared selection state (kind 2, the only kind used: "my artwork" closing). */
class ViewModelStartLambda(private val kind: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SelectionViewModel.selectAllPending = false
        SelectionViewModel.clearAllSelections()
    }
}
