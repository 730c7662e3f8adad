package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.SelectionManager

suspend fun FirstMediaAction() {
    val streamList = SelectionManager.pinnedReadOnly.replayCache.flatten()
    val selectedItem = streamList.firstOrNull() ?: return
    SelectionManager.unpinItem(selectedItem)
}
