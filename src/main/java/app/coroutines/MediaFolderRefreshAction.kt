package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.extensions.hide

class MediaFolderRefreshAction(private val activity: MediaFolderActivity) {

    operator fun invoke() {
        activity.adapter.clearSelection()
        activity.adapter.setItems(MediaFolderActivity.activeInstances)
        activity.binding.emptyLayout.hide()
        activity.binding.spacer.hide()
    }
}
