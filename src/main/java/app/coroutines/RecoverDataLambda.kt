/*
 * Works out a target directory for a recycle-bin or vault item, then switches to the main thread
 * to run the access-request and recover action from MediaDetailActionLambda.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.RecoverDataTypeEnum
import com.bramerel.hidden.gallery.models.MediaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.base.BaseActivity

/**
 * 运行RecoverData操作
 */
fun RecoverDataLambda(
    mediaData: MediaData,
    recoverType: RecoverDataTypeEnum,
    activity: MediaDetailActivity
): suspend () -> Unit {
    return recover@{
        val originalDir = MediaUtils.getParentPath(mediaData.path)
        val originalFileName = when (recoverType) {
            RecoverDataTypeEnum.RECYCLE_BIN -> {
                val recent = MediaUtils.getRecentDao(activity).getByPath(mediaData.path)
                // A recycle-bin item needs a stored record for its path, and with no record or a
                // null parentPath the whole action returns without recovering.
                recent.getOrNull(0)?.parentPath ?: return@recover
            }
            RecoverDataTypeEnum.VAULT -> BaseActivity.getVaultPath(MediaUtils.getBaseName(originalDir))
        }
        withContext(Dispatchers.Main) {
            // The derived path goes in as targetDir and the item's current parent directory as
            // originalFileName, and the built action is invoked at once.
            MediaDetailActionLambda(
                recoverType = recoverType,
                activity = activity,
                targetDir = originalFileName,
                mediaData = mediaData,
                originalFileName = originalDir
            ).invoke()
        }
    }
}
