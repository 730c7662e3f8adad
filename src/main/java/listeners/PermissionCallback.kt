package listeners

import com.bramerel.hidden.gallery.models.MediaData

/** The owner of a vault-import grid (VaultSelect pages): told when an item is opened, picked or unpicked. */
interface PermissionCallback {
    fun onMediaClick(mediaData: MediaData)

    fun onMediaLongClick(mediaData: MediaData)

    fun onMediaChecked(mediaData: MediaData)
}
