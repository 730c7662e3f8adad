/*
 * Copies the vault items so that later changes to the caller's list cannot reach the move, then
 * runs the VaultMoveVO on the activity's lifecycle scope.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.launch

fun MoveVaultLambda(activity: VaultActivity, items: List<VaultData>, move: VaultMoveVO) {
    val itemsCopy = ArrayList(items)
    activity.lifecycleScope.launch {
        move(activity, itemsCopy)
    }
}
