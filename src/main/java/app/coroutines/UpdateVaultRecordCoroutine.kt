/*
 * After a hidden file is deleted, updates the settings record for its parent directory and removes
 * the file's folder-table row.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.FileDirItem

/**
 * 媒体详情结果处理协程
 *
 * 文件删除后更新所在目录的保险库记录：若被删的正是封面文件，则改用同目录下剩余的
 * 另一个文件（没有则为空串），文件数减一（不小于 0）；
 * 最后若该路径在目录记录中存在，则一并删除。
 */
internal suspend fun updateVaultRecord(activity: MediaDetailActivity, item: FileDirItem) {
    val dao = MediaUtils.getSettingsDao(activity)
    val records = dao.getDirectoriesByPath(MediaUtils.getParentPath(item.path))
    if (records.isNotEmpty()) {
        // Only the first record for the parent path is used.
        val vaultItem = records[0]
        // The cover changes only when the deleted file was the cover. For example, hidden files
        // [a, b] with a deleted give b, while a lone a leaves nothing and takes the fallback.
        val newPath = if (item.path == vaultItem.filePath) {
            val remaining = MediaUtils.getHiddenDao(activity)
                .queryFilesByDirectory(vaultItem.directoryPath)
                .filter { it != item.path }
            remaining.filterNotNull().firstOrNull() ?: ""
        } else {
            vaultItem.filePath
        }
        // The count cannot go below zero: 3 becomes 2, and 0 stays 0.
        val newCount = (vaultItem.fileCount - 1).coerceAtLeast(0)
        MediaUtils.getSettingsDao(activity).updateDirectory(
            System.currentTimeMillis(),
            MediaUtils.getParentPath(item.path),
            newPath,
            newCount
        )
    }
    // This cleanup runs even when no directory record was found.
    if (MediaUtils.getFolderDao(activity).exists(item.path)) {
        MediaUtils.getFolderDao(activity).deleteByPath(item.path)
    }
}
