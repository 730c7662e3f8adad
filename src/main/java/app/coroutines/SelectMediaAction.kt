/*
 * Keeps the hidden-items flow in step with an item's selection: a selected item is appended to the
 * latest list and re-emitted, and an unselected one is unhidden.
 */
package app.coroutines


import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.SelectionManager

suspend fun SelectMediaAction(
    item: MediaData
) {
    if (item.isSelected) {
        val restoredDeletedMedia = SelectionManager.hiddenFlow
        // With nothing cached, a new empty list is used.
        val selectedList = restoredDeletedMedia.replayCache.firstOrNull() as List<MediaData>?
            ?: mutableListOf()

        (selectedList as MutableList<MediaData>).add(item)
        restoredDeletedMedia.emit(selectedList)
    } else {
        SelectionManager.INSTANCE.unhideItem(item)
    }
}
