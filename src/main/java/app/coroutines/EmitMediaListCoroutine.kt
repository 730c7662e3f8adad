/*
 * Publishes a non-empty media list to MediaReplacer's shared state flow, first clearing the static
 * VaultSelectAllFragment selection so earlier picks don't carry over.
 */
package app.coroutines

import com.bramerel.hidden.gallery.fragment.VaultSelectAllFragment
import com.bramerel.hidden.gallery.viewmodel.MediaReplacer

suspend fun emitMediaListCoroutine(sortedList: ArrayList<Any>) {
    // An empty list is dropped, so nothing is emitted and the selection stays as it was.
    if (sortedList.isNotEmpty()) {
        if (VaultSelectAllFragment.selectedMedia.isNotEmpty()) {
            VaultSelectAllFragment.selectedMedia.clear()
        }
        MediaReplacer.mediaStateFlow.emit(sortedList)
    }
}
