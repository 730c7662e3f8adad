/*
 * Handles a finished vault move on the detail screen and returns at once when pendingTitle is
 * null. An empty success list ends with a toast: success when some items were skipped, failure
 * when none were. Otherwise resultReceived is set before moveMedia runs on the IO dispatcher.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleMoveResult(mActivityRef: MediaDetailActivity, moveResult: VaultMoveVO) {
    if (mActivityRef.pendingTitle == null) return
    val sourceList = moveResult.successList
    val skipList = moveResult.skipList
    if (sourceList.isEmpty() && skipList.isNotEmpty()) {
        MediaUtils.showToastResource(mActivityRef, R.string.operation_successful, 0)
        return
    }
    if (sourceList.isEmpty()) {
        MediaUtils.showToastResource(mActivityRef, R.string.operation_failed, 0)
        return
    }
    mActivityRef.resultReceived = true
    withContext(Dispatchers.IO) {
        moveMedia(sourceList, mActivityRef)
    }
}
