package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.SelectionManager

suspend fun selectionSyncLambda() {
    val mgr = SelectionManager
    val hidden = mgr.hiddenReadOnly.replayCache.throws__3() ?: listOf()
    val selected = mgr.selectedReadOnly.replayCache.throws__3()

    if (hidden.isNotEmpty() && selected != null && hidden.size == selected.size) {
        SelectionManager.clearSelection()
    } else {
        val target = SelectionManager.hiddenFlow
        val items = target.replayCache.firstOrNull() ?: mutableListOf()
        val selectedList = SelectionManager.selectedFlow.replayCache.firstOrNull() ?: listOf()
        items.clear(); items.addAll(selectedList)
        SelectionManager.setAllSelected(true)
        target.emit(items)
    }
}
