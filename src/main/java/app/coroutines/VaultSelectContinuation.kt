package app.coroutines

import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import kotlin.coroutines.Continuation

/** Coroutine continuation wrapper for vault selection sync */
suspend fun Continuation<Any?>.vaultSelectContinuation(activity: VaultSelectActivity) {
    VaultSelectActivity.syncVault(activity)
    return Unit
}
