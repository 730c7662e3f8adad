package app.coroutines

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import app.util2.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

suspend fun vaultMoveDetailCoroutine(moveResult: VaultMoveVO, detailActivity: MediaDetailActivity) {
    // Extract the lists
    val successList: CopyOnWriteArrayList<MediaData> = moveResult.successList
    val skipList = moveResult.skipList

    when {
        // If success list is empty but skip list is not, show success toast
        successList.isEmpty() && skipList.isNotEmpty() -> {
            MediaUtils.showToastResource(detailActivity, R.string.operation_successful, 0)
        }
        // If success list is empty, show failure toast
        successList.isEmpty() -> {
            MediaUtils.showToastResource(detailActivity, R.string.operation_failed, 0)
        }
        // Otherwise, remove successfully processed items and show success toast
        else -> {
            detailActivity.resultReceived=true
            withContext(Dispatchers.IO){
                vaultMoveInRunner(detailActivity, successList)

            }
            MediaUtils.showToastResource(detailActivity, R.string.operation_successful, 0)
        }
    }
}
