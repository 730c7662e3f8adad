package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.RecoverDataTypeEnum
import com.bramerel.hidden.gallery.models.MediaData

/**
 * 运行RecoverData操作
 */
fun Companion.MediaDetailActionLambda(
    activity: MediaDetailActivity,
    targetDir: String,
    mediaData: MediaData,
    originalFileName: String,
    recoverType: RecoverDataTypeEnum
): suspend () -> Unit {
    return {
        activity.executeWithPath(
            targetDir,
            RecoverMediaAction(
                activity = activity,
                targetDir = targetDir,
                mediaData = mediaData,
                originalFileName = originalFileName,
                recoverType = recoverType
            )
        )
    }
}
