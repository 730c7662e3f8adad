package app.coroutines

import app.util2.UiUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity

suspend fun updateMediaDetail(activity: MediaDetailActivity, updateFlag: Boolean, path: String) {
    val currentMedia = activity.currentMedia()
    if (currentMedia != null) {
        UiUtils.hideKeyboardSafely(activity)
        activity.loaded = updateFlag
        activity.pendingTitle = path
        activity.updateMedia(path, mutableListOf(currentMedia), updateFlag, MediaDetailCallback(activity, null))
    }
}
