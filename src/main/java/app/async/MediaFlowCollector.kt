/*
 * Publishes a given list of media items to the shared mediaState flow of SelectionViewModel,
 * suspending until emit returns.
 */
package app.async

import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel
import com.bramerel.hidden.gallery.models.BaseData

class MediaFlowCollector(private val items: List<BaseData>) {

    suspend fun run() {
        SelectionViewModel.mediaState.emit(items)
    }
}
