/*
 * Coroutine block that runs VaultSelectActivity.syncVault for the given activity and does nothing
 * else.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import kotlinx.coroutines.CoroutineScope

class VaultSelectLoadCoroutine2(
    private val activity: VaultSelectActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        VaultSelectActivity.syncVault(activity)
    }
}
