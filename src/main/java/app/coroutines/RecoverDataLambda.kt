package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.RecoverDataTypeEnum
import com.bramerel.hidden.gallery.models.MediaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils

/**
 * 运行RecoverData操作
 */
fun Companion.RecoverDataLambda(
    mediaData: MediaData,
    recoverType: RecoverDataTypeEnum,
    activity: MediaDetailActivity
): suspend () -> Unit {
    return recover@{
        val originalDir = AppUtils.getParentPath(mediaData.path)
        val originalFileName = when (recoverType) {
            RecoverDataTypeEnum.RECYCLE_BIN -> {
                val recent = AppUtils.getRecentDao(activity).getByPath(mediaData.path)
                recent.getOrNull(0)?.path ?: return@recover
            }
            RecoverDataTypeEnum.VAULT -> activity.formatTitle(AppUtils.getBaseName(originalDir))
        }
        withContext(Dispatchers.Main) {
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
