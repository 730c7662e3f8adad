/*
 * Removes the item when its proper file count is zero, then scans the activity's current path with
 * UiUtils.scanFile whether or not anything was removed.
 */
package app.coroutines

import app.util2.UiUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.FileDirItem

/**
 * 当条目中的文件数为 0 时删除该条目，随后对当前路径调用 [UiUtils.scanFile]。
 */
suspend fun initUserConfigIfNeeded(
    PREF_HIDDEN_SETTINGS_DIRS_KEY: FileDirItem,
    MediaDetailFileCheckJob: MediaDetailActivity
) {
    if (PREF_HIDDEN_SETTINGS_DIRS_KEY.getProperFileCount(MediaDetailFileCheckJob, true) == 0) {
        MediaDetailFileCheckJob.removeItem(PREF_HIDDEN_SETTINGS_DIRS_KEY, true, null)
    }
    // The scanned path comes from the activity, not from the item argument.
    val itemPath = MediaDetailFileCheckJob.currentPath
    UiUtils.scanFile(MediaDetailFileCheckJob, itemPath)
}
