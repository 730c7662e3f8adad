/*
 * Toggles a select-all state held in SelectionManager's flows, reading only their latest replayed
 * values, and wraps that toggle in a class that can be launched as a coroutine block.
 */
package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.selection

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.bramerel.hidden.gallery.viewmodel.SelectionManager

suspend fun selectionSyncLambda() {
    val hidden = SelectionManager.hiddenReadOnly.replayCache.firstOrNull() ?: listOf()
    val selected = SelectionManager.selectedReadOnly.replayCache.firstOrNull()

    // When the hidden list is non-empty and the same size as the selected list (for example three
    // of three), the selection is cleared instead of refilled.
    if (hidden.isNotEmpty() && selected != null && hidden.size == selected.size) {
        selection { SelectionManager.clearSelection(it) }
    } else {
        val target = SelectionManager.hiddenFlow
        val items = ArrayList(target.replayCache.firstOrNull().orEmpty())
        val selectedList = SelectionManager.selectedFlow.replayCache.firstOrNull() ?: listOf()
        // The copied hidden list is replaced wholesale by the selected list, so the emitted value
        // holds only the current selection.
        items.clear(); items.addAll(selectedList)
        SelectionManager.setAllSelected(true)
        target.emit(items)
    }
}

/** The delete-list screen's "select all" (kind 2): all checked, or all cleared when all were. */
class SelectionSyncLambda(private val kind: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectionSyncLambda()
    }
}
