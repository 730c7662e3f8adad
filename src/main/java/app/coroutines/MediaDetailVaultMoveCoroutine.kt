package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** Coroutine body to vault move in detail activity */
fun Continuation<Any?>.mediaDetailVaultMove(
    movePayload: VaultMoveVO,
    activity: MediaDetailActivity
) {
    if (activity.pendingTitle != null) {
        activity.lifecycleScope.launch {
            MediaDetailVaultMoveCoroutine._moveMediaItems(
                activity,
                movePayload.targetVault,
                movePayload.totalCount,
                movePayload.validatedMediaPaths,
                movePayload.validatedMediaPaths,
                movePayload.clearTimestamp
            ) {
                    activity.showToast(R.string.operation_successful)
                }
        }
    }
}
