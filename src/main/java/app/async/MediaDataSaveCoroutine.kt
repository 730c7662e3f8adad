/*
 * Suspend callable that ignores its argument and passes the captured MediaData to
 * MediaReplacer.updateMedia.
 */
package app.async

import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.viewmodel.MediaReplacer

class MediaDataSaveCoroutine(private val data: MediaData) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        MediaReplacer.updateMedia(data)
    }
}
