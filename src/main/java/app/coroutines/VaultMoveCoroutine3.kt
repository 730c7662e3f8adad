/*
 * Receives a vault-move value and, if the activity has a target vault, launches vaultSelectMove
 * for it on the activity's lifecycle scope. The move is therefore cancelled when that lifecycle is
 * destroyed. Without a target vault the value is dropped.
 */
package app.coroutines

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import kotlinx.coroutines.launch

class VaultMoveCoroutine3(
    private val activity: VaultSelectActivity
) : suspend (VaultMoveVO) -> Unit {

    override suspend fun invoke(value: VaultMoveVO) {
        if (activity.targetVault != null) {
            val scope: LifecycleCoroutineScope =
                activity.lifecycleScope
            val vo = value
            scope.launch(
                block = { vaultSelectMove(vo, activity) }
            )
        }
    }
}
