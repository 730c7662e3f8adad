/*
 * Clears the current selection inside a selection block. The class wraps this so it can run as a
 * coroutine body.
 */
package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.selection

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.bramerel.hidden.gallery.viewmodel.SelectionManager

internal suspend fun viewModelStartAction() {
  selection { SelectionManager.clearSelection(it) }
}

/** The delete-list screen's system back (kind 2): the checks are cleared. */
class ViewModelStartAction(private val kind: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores scope and kind and only calls viewModelStartAction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModelStartAction()
    }
}
