/*
 * Reacts to a vault move result on the detail screen. With nothing moved, it either closes the
 * screen or reports failure; otherwise it marks the result as received and runs the move off the
 * main thread.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.RecoverDataTypeEnum
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaDetailMoveAction(
    activity: MediaDetailActivity,
    result: VaultMoveVO,
    path: String,
    targetDirectory: RecoverDataTypeEnum,
) {
    val successList = result.successList
    val skipList = result.skipList

    if (successList.isEmpty()) {
        // Skipped items alone still count as success, so the screen closes and the success toast
        // is shown.
        if (!skipList.isEmpty()) {
            activity.finish()
            MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
            return
        } else {
            MediaUtils.showToastResource(activity, R.string.operation_failed, 0)
            return
        }
    }
    activity.resultReceived = true
    // This function suspends until vaultMoveRunner finishes on the IO dispatcher.
    withContext(Dispatchers.IO) {
        vaultMoveRunner(successList, activity, targetDirectory, path)
    }
}
