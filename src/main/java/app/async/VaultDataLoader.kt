/*
 * Suspending wrapper that hands one VaultData to VaultDataStore.replaceItem.
 */
package app.async

import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.viewmodel.VaultDataStore

suspend fun VaultDataLoader(vaultData: VaultData) {
    VaultDataStore.replaceItem(vaultData)
}
