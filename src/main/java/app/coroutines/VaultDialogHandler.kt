/*
 * Routes a dialog click for a list of vault items by `kind`. Kind 0 passes every click, CANCEL
 * included, to `confirmVaultDialog` in a coroutine on the activity's lifecycleScope. Any other
 * kind ignores CANCEL and otherwise launches `LoadVaultLambda` on Dispatchers.IO.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope

import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.models.VaultData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VaultDialogHandler(
    private val activity: VaultActivity,
    private val items: List<VaultData>,
    private val kind: Int,
) : (DialogClickEnum) -> Unit {
    override fun invoke(enum: DialogClickEnum) {
        val activity = activity
        val items = items
        when (kind) {
            0 -> {
                activity.lifecycleScope.launch {
                    confirmVaultDialog(enum, items, activity)
                }
            }
            else -> {
                // A cancel click returns before anything is launched, so no load runs.
                if (enum == DialogClickEnum.CANCEL) return
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    LoadVaultLambda(activity, items)
                }
            }
        }
    }
}
