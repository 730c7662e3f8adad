/*
 * Applies a loaded video list to the gallery fragment by toggling the list and empty-state views,
 * refilling the shared items list and handing the adapter a copy. It then clears any
 * pull-to-refresh spinner after a one-second pause, which is why it must run as a suspend
 * function.
 */
package app.async

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.fragment.GalleryVideoFragment
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.ToolData
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay

class GalleryVideoUpdate(
    private val fragment: GalleryVideoFragment,
    private val albums: CopyOnWriteArrayList<Any>
) {
    suspend fun run() {
        // Each view is null-checked because the binding or its views may be absent. The list shows
        // only when albums has data, and both empty-state views show only when it is empty.
        fragment.binding?.let {
            val swipeRefresh = it.videoRefreshLayout
            swipeRefresh?.let { it2 ->
                // Set visible if data, else gone
                MediaUtils.setVisibleOrGone(it2, !albums.isEmpty())
            }
        }

        fragment.binding?.let {
            val noVideosText = it.noContentText
            noVideosText?.let { it2 ->
                MediaUtils.setVisibleOrGone(it2, albums.isEmpty())
            }
        }

        fragment.binding?.let {
            val noVideosImage = it.noContentImage
            noVideosImage?.let { it2 ->
                MediaUtils.setVisibleOrGone(it2, albums.isEmpty())
            }
        }

        val adapter = fragment.adapter
        if (!albums.isNullOrEmpty()) {
            val items = GalleryVideoFragment.items
            if (!items.isEmpty()) {
                items.clear()
            }
            @Suppress("UNCHECKED_CAST")
            items.addAll(albums as List<BaseData>)
            // A ToolData entry is placed at index 0, so three videos give four items.
            items.add(0, ToolData())
            // The adapter gets a fresh ArrayList rather than the shared static items list itself.
            adapter.updateItems(ArrayList(items))
        } else {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        }

        val refreshLayout = fragment.binding
        if (refreshLayout != null) {
            val videoRefreshLayout = refreshLayout.videoRefreshLayout
            if (videoRefreshLayout != null && videoRefreshLayout.isRefreshing) {
                delay(1000L)
                // The binding is read again after the delay, since the view may have been
                // destroyed in the meantime.
                fragment.binding?.let {
                    val refreshLayoutUpdate = it.videoRefreshLayout
                    refreshLayoutUpdate?.isRefreshing = false
                }
            }

        }
    }
}
