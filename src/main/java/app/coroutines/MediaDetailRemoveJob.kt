/*
 * Removes the given file item through the activity only when the boolean argument is true;
 * otherwise nothing happens.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.FileDirItem

/**
 * 如果标志为真，调用 [MediaDetailActivity.removeItem] 删除当前文件。
 */
suspend fun removeItemActivate(
    PREF_EXISTING_PASSWORD_KEY: Boolean,
    activity: MediaDetailActivity,
    PREF_ENTERED_PASSWORD_KEY: FileDirItem
) {
    if (PREF_EXISTING_PASSWORD_KEY) {
        // A MediaDeleteCallback built from the same activity and item handles the outcome of this
        // removal.
        activity.removeItem(
            PREF_ENTERED_PASSWORD_KEY,
            false,
            MediaDeleteCallback(activity, PREF_ENTERED_PASSWORD_KEY, 2)
        )
    }
}
