/*
 * Suspending wrapper that only passes the vault data to VaultDataStore.replaceItem.
 */
package app.async

import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.viewmodel.VaultDataStore

@Suppress("UNUSED")
suspend fun VaultDataContinuation2(vaultData: VaultData) {
    VaultDataStore.replaceItem(vaultData)
}
