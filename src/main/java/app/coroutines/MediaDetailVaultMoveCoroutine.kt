/*
 * Starts a detail-screen vault move in the activity's lifecycle scope, so the work is cancelled
 * when that scope ends.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.launch

/** Coroutine body to vault move in detail activity */
fun mediaDetailVaultMove(
    movePayload: VaultMoveVO,
    activity: MediaDetailActivity
) {
    // No move is launched while pendingTitle is null.
    if (activity.pendingTitle != null) {
        activity.lifecycleScope.launch {
            vaultMoveDetailCoroutine(movePayload, activity)
        }
    }
}
