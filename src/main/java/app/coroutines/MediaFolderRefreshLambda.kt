/*
 * Applies a refreshed folder listing to the media folder screen. A non-empty list replaces the
 * contents of the shared activeInstances list, which then goes to the adapter with the list
 * visible. An empty list clears the adapter and shows the no-content text and image.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.MediaData
import java.util.concurrent.CopyOnWriteArrayList

fun MediaFolderRefreshLambda(
    activity: MediaFolderActivity,
    items: CopyOnWriteArrayList<MediaData>
) {
    if (items.isNotEmpty()) {
        val itemList = MediaFolderActivity.activeInstances
        itemList.clear()
        MediaUtils.show(activity.getBinding().folderRefreshLayout)
        MediaUtils.hide(activity.getBinding().noContentText)
        MediaUtils.hide(activity.getBinding().noContentImage)

        itemList.addAll(items)
        activity.getAdapter().setItems(itemList)
    } else {
        val adapter = activity.getAdapter()
        adapter.mediaItems.clear()
        adapter.notifyDataSetChanged()
        MediaUtils.hide(activity.getBinding().folderRefreshLayout)
        MediaUtils.show(activity.getBinding().noContentText)
        MediaUtils.show(activity.getBinding().noContentImage)
    }
    // Either way, a running pull-to-refresh spinner is stopped.
    if (activity.getBinding().folderRefreshLayout.isRefreshing) {
        activity.getBinding().folderRefreshLayout.isRefreshing = false
    }
}
