/*
 * Sums the size of every entry that queryAllVideos returns and formats the total, then switches to
 * the main dispatcher to pass the text, the raw total and the list to previewUpdater.
 */
package app.coroutines

import app.datefmt.queryAllVideos
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询所有媒体并汇总大小，然后回到主线程将格式化后的大小文本交给 [PreviewUpdater] 显示。
 */
suspend fun update_preview(activity: CleanUpMainActivity) {
    val list = queryAllVideos()
    // An empty list leaves the total at 0, which is still formatted and passed on.
    var totalSize = 0L
    for (fileData in list) {
        totalSize += fileData.size
    }
    val sizeText = MediaUtils.formatSize(totalSize)
    withContext(Dispatchers.Main) {
        // 回到主线程更新显示
        previewUpdater(activity, sizeText, totalSize, list)
    }
}
