/*
 * Launches vaultSelectMove for the item in the activity's lifecycle scope only when a target vault
 * is set; otherwise it does nothing.
 */
package app.coroutines

import app.util.LifecycleScopes
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.launch

fun vaultMoveLambda2(item: VaultMoveVO, activity: VaultSelectActivity) {
    if (activity.targetVault != null) {
        LifecycleScopes.getLifecycleScope(activity).launch { vaultSelectMove(item, activity) }
    }
}
