/*
 * Handles a vault move result. It reloads or cleans up the vault, then shows a success or failure
 * toast.
 */
package app.coroutines

import android.widget.Toast
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Vault items move result handling

suspend fun moveVaultItems(moveVo: VaultMoveVO, activity: VaultActivity, files: ArrayList<VaultData>) {
    // A move where every item was skipped and none moved still counts as success, so only a reload
    // is needed.
    if (moveVo.successList.isEmpty() && moveVo.skipList.isNotEmpty())
    {
        VaultActivity.loadGroupedVaults(activity)
        MediaUtils.showToastResource(activity, R.string.operation_successful, Toast.LENGTH_SHORT)
    }
    else if (moveVo.successList.isNotEmpty()) {
        // Cleanup runs on IO and finishes before the success toast appears.
        withContext(Dispatchers.IO) {
            deleteVaultItems(moveVo.successList, files, activity)
        }
        MediaUtils.showToastResource(activity, R.string.operation_successful, Toast.LENGTH_SHORT)
    }
    else {
        // Reached when both lists are empty.
        MediaUtils.showToastResource(activity, R.string.operation_failed, Toast.LENGTH_SHORT)
    }
}
