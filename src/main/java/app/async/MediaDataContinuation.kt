/*
 * Suspending wrapper that only passes the media to SelectionViewModel.setMediaSelected.
 */
package app.async

import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

@Suppress("UNUSED")
suspend fun MediaDataContinuation(media: MediaData) {
    SelectionViewModel.setMediaSelected(media)
}
