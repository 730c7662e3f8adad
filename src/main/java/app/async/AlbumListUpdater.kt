/*
 * Shows an album list in AlbumFragment. The empty-state image and text appear only when the list
 * is empty, the adapter gets the items, and refreshing is cleared afterwards.
 */
package app.async

import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.fragment.AlbumFragment
import com.bramerel.hidden.gallery.models.BaseData
import kotlinx.coroutines.delay

class AlbumListUpdater(private val fragment: AlbumFragment, private val finalAlbums: List<Any>) {
    suspend operator fun invoke() {
        fragment.binding?.noContentImage?.setVisibleOrGone(finalAlbums.isEmpty())
        fragment.binding?.noContentText?.setVisibleOrGone(finalAlbums.isEmpty())
        @Suppress("UNCHECKED_CAST")
        fragment.albumsAdapter.setItems(finalAlbums as List<BaseData>)
        // Refreshing stays on for one second after setItems.
        delay(1000)
        fragment.binding?.refreshLayout?.isRefreshing = false
    }
}
