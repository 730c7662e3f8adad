package app.async

import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel
import java.util.concurrent.CopyOnWriteArrayList

class MediaFlowCollector(private val items: CopyOnWriteArrayList<MediaItem>) {

    suspend fun run() {
        SelectionViewModel.mediaState.emit(items)
    }
}
