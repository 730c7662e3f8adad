/*
 * Shows the unknown-error toast on the folder screen; MediaFolderLoadTask runs it when loading
 * fails.
 */
package app.coroutines

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.extensions.showToastResource

class MediaFolderErrorToast(private val activity: MediaFolderActivity) {

    operator fun invoke() {
        activity.showToastResource(R.string.unknown_error_occurred, 0)
    }
}
