package app.coroutines

import com.bramerel.hidden.gallery.activities.EditPhotoSelectActivity

class EditPhotoSelectCoroutine(
    val activity: EditPhotoSelectActivity,
    val selectedItems: List<AlbumItem>
) {
    suspend fun invokeSuspend() {
        val photoAlbum = ArrayList<AlbumItem>()
        photoAlbum.addAll(selectedItems)
        activity.mediaAdapter.submitList(photoAlbum)
    }
}
