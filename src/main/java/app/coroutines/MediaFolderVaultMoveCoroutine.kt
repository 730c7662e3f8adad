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
            vaultMoveFolder(movePayload, activity)
        }
    }
}

/** The result handler MediaFolderLoadCallback gives to moveItems: the copy or move is shown in the folder. */
class MediaFolderVaultMoveCoroutine(
    private val activity: MediaFolderActivity,
    completion: Continuation<Any?>?
) : suspend (VaultMoveVO) -> Unit {
    override suspend fun invoke(movePayload: VaultMoveVO) {
        if (activity.parentFolder != null) vaultMoveFolder(movePayload, activity)
    }
}
