/*
 * Collects VaultDataStore.vaultFlow into a VaultStateCollector tagged 11 for the fragment,
 * suspending until collection ends or is cancelled.
 */
package app.async

import com.bramerel.hidden.gallery.fragment.VaultVideoFragment
import app.factory.VaultStateCollector
import com.bramerel.hidden.gallery.viewmodel.VaultDataStore

class VaultVideoCollector(private val fragment: VaultVideoFragment) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        VaultDataStore.vaultFlow.collect(VaultStateCollector(fragment, 11))
    }
}
