package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaFolderActivity

class MediaFolderErrorToast(private val activity: MediaFolderActivity) {

    operator fun invoke() {
        MediaUtils.showToastResource(activity, R.string.unknown_error_occurred, 0)
    }
}
