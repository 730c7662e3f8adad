/*
 * Pushes a loaded media list into GalleryPhotoFragment's grid. It shows either the grid or the
 * empty-state views and rebuilds mediaItems with a ToolData header at index 0. It then ends any
 * pull-to-refresh after a one-second pause.
 */
package app.async

import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.fragment.GalleryPhotoFragment
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.ToolData
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay

suspend fun GalleryPhotoUpdater(
    fragment: GalleryPhotoFragment,
    mediaList: CopyOnWriteArrayList<Any>
) {
    val b = fragment.binding

    b?.imageGrid?.setVisibleOrGone(mediaList.isNotEmpty())

    b?.noContentText?.setVisibleOrGone(mediaList.isEmpty())
    b?.noContentImage?.setVisibleOrGone(mediaList.isEmpty())

    if (mediaList.isNotEmpty()) {

        // mediaItems is reached through the class rather than the instance, so it is cleared and
        // refilled here rather than replaced.
        val list = GalleryPhotoFragment.mediaItems

        if (list.isNotEmpty()) list.clear()

        @Suppress("UNCHECKED_CAST")
        list.addAll(mediaList as List<BaseData>)

        // The tool header always sits at the top of the grid
        list.add(0, ToolData())

        fragment.adapter.updateItems(list)

    } else {
        fragment.adapter.run {
            items.clear()
            notifyDataSetChanged()
        }
    }

    if (fragment.binding?.imageRefreshLayout?.isRefreshing == true) {

        // The pause keeps the refresh spinner showing for one more second before it is cleared.
        delay(1000)

        fragment.binding?.imageRefreshLayout?.isRefreshing = false
    }
}
