/*
 * Shows a failure toast when nothing was moved; otherwise runs moveMediaFolder's clean-up on
 * Dispatchers.IO, which switches back to Main for the UI refresh.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun vaultMoveStart(vaultMoveVO: VaultMoveVO, activity: MediaFolderActivity) {
    if (vaultMoveVO.successList.isEmpty()) {
        MediaUtils.showToastResource(activity, R.string.operation_failed, 0)
        return
    }
    withContext(Dispatchers.IO) {
        moveMediaFolder(vaultMoveVO, activity)
    }
}
