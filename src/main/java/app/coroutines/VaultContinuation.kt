package app.coroutines

import com.bramerel.hidden.gallery.activities.VaultActivity

/**
 * Passes null as the second argument of moveSuccessfulItems.
 */
public suspend fun vaultContinuation(activity: VaultActivity) {
    VaultActivity.moveSuccessfulItems(activity, null)
}
