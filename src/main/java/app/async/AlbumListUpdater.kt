package app.async

import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.fragment.AlbumFragment
import kotlinx.coroutines.delay

class AlbumListUpdater(private val fragment: AlbumFragment, private val finalAlbums: List<AlbumInfo?>) {
    suspend operator fun invoke() {
        fragment.binding?.noContentImage?.setVisibleOrGone(finalAlbums.isEmpty())
        fragment.binding?.noContentText?.setVisibleOrGone(finalAlbums.isEmpty())
        fragment.albumsAdapter.updateAlbums(finalAlbums)
        delay(1000)
        fragment.binding?.refreshLayout?.isRefreshing = false
    }
}
