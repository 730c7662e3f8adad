/*
 * Ends a vault move from the selection screen, with three outcomes depending on which of the
 * success and skip lists are empty.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun vaultSelectMove(vaultMoveVO: VaultMoveVO, activity: VaultSelectActivity) {
    val successList = vaultMoveVO.successList
    val skipList = vaultMoveVO.skipList
    // All skipped (for example 0 moved, 3 skipped) counts as success. Both lists empty is a
    // failure and keeps the activity open.
    if (successList.isEmpty() && skipList.isNotEmpty()) {
        activity.finish()
        MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
    } else if (successList.isEmpty()) {
        MediaUtils.showToastResource(activity, R.string.operation_failed, 0)
    } else {
        // moveToVault runs on IO, and finishing and the toast happen afterwards.
        withContext(Dispatchers.IO) {
            moveToVault(successList, activity)
        }
        activity.finish()
        MediaUtils.showToastResource(activity, R.string.operation_successful, 0)
    }
}
