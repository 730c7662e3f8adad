/*
 * Suspending wrapper that passes one MediaData to MediaReplacer.updateMedia.
 */
package app.async

suspend fun MediaDataSuspendAction(it: com.bramerel.hidden.gallery.models.MediaData) {
    com.bramerel.hidden.gallery.viewmodel.MediaReplacer.updateMedia(it)
}
