/*
 * Resets the folder screen after a load. It clears the adapter's selection, refills it from
 * MediaFolderActivity.activeInstances and hides the bottom actions and spacer.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.extensions.hide

class MediaFolderRefreshAction(private val activity: MediaFolderActivity) {

    operator fun invoke() {
        activity.getAdapter().clearSelection()
        activity.getAdapter().setItems(MediaFolderActivity.activeInstances)
        activity.getBinding().folderTabBottomActions.hide()
        activity.getBinding().bottomSpace.hide()
    }
}
