package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** Coroutine body to vault move in folder activity */
fun Continuation<Any?>.mediaFolderVaultMove(
    movePayload: VaultMoveVO,
    activity: MediaFolderActivity
) {
    if (activity.parentFolder != null) {
        activity.lifecycleScope.launch {
            MediaFolderVaultMoveCoroutine._moveMediaItems(
                activity,
                movePayload.targetVault,
                movePayload.totalCount,
                movePayload.validatedMediaPaths,
                movePayload.clearTimestamp
            ) {
                    activity.showToast(R.string.operation_successful)
                }
        }
    }
}
