/*
 * Collects MediaReplacer.vaultFlow into a VaultStateCollector tagged 10 for the video fragment,
 * suspending until the flow completes or is cancelled.
 */
package app.async

import app.factory.VaultStateCollector
import com.bramerel.hidden.gallery.fragment.VaultSelectVideoFragment
import com.bramerel.hidden.gallery.viewmodel.MediaReplacer

class VaultSelectVideoCollector(private val fragment: VaultSelectVideoFragment) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        MediaReplacer.vaultFlow.collect(VaultStateCollector(fragment, 10))
    }
}
