/*
 * A suspend lambda object that, when invoked, reloads the grouped vault list of its captured
 * VaultActivity through loadGroupedVaults.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.VaultActivity
import kotlinx.coroutines.CoroutineScope

class `VaultRefreshLambda`(private val activity: VaultActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = run {
        refreshVault(activity)
    }
}

private suspend fun refreshVault(activity: VaultActivity) {
    VaultActivity.loadGroupedVaults(activity)
}
