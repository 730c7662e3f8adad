/*
 * Copies the selected media entries into a new list and hands that list to the activity's media
 * adapter as its data.
 */
package app.coroutines

import app.media.model.MediaEntry
import com.bramerel.hidden.gallery.activities.EditPhotoSelectActivity

class EditPhotoSelectCoroutine(
    val activity: EditPhotoSelectActivity,
    val selectedItems: List<MediaEntry>
) {
    suspend fun invokeSuspend() {
        val photoAlbum = ArrayList<MediaEntry>()
        photoAlbum.addAll(selectedItems)
        activity.mediaAdapter.setData(photoAlbum)
    }
}
