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
        val itemList = MediaFolderActivity.activeList
        itemList.clear()
        MediaUtils.show2(activity.getBinding().swipeRefreshLayout)
        MediaUtils.hide(activity.getBinding().emptyText)
        MediaUtils.hide(activity.getBinding().emptyImage)

        itemList.addAll(items)
        activity.getAdapter().setItems(itemList)
    } else {
        val adapter = activity.getAdapter()
        adapter.dataList.clear()
        adapter.notifyDataSetChanged()
        MediaUtils.hide(activity.getBinding().swipeRefreshLayout)
        MediaUtils.show2(activity.getBinding().emptyText)
        MediaUtils.show2(activity.getBinding().emptyImage)
    }
    if (activity.getBinding().swipeRefreshLayout.isRefreshing) {
        activity.getBinding().swipeRefreshLayout.isRefreshing = false
    }
}
