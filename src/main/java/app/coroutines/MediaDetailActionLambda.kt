/*
 * Builds a suspend action that asks the activity for access to targetDir and passes a callback
 * that runs RecoverMediaAction with the same directory, item, file name and recover type.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.RecoverDataTypeEnum
import com.bramerel.hidden.gallery.models.MediaData

/**
 * 运行RecoverData操作
 */
fun MediaDetailActionLambda(
    activity: MediaDetailActivity,
    targetDir: String,
    mediaData: MediaData,
    originalFileName: String,
    recoverType: RecoverDataTypeEnum
): suspend () -> Unit {
    return {
        activity.requestAccess(
            targetDir,
            { RecoverMediaAction(
                activity,
                targetDir,
                mediaData,
                originalFileName,
                recoverType
            ).invoke(it) }
        )
    }
}
