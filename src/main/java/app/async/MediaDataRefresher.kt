/*
 * Suspending wrapper passing the media data to SelectionViewModel.setMediaSelected.
 */
package app.async

import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

suspend fun refreshMediaData(data: MediaData) {
    SelectionViewModel.setMediaSelected(data)
}
