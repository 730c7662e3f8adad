/*
 * Collects VaultDataStore.items into a VaultStateCollector for the fragment, using code 6.
 */
package app.async

import app.factory.VaultStateCollector
import com.bramerel.hidden.gallery.fragment.VaultAllFragment
import com.bramerel.hidden.gallery.viewmodel.VaultDataStore

@Suppress("UNUSED")
suspend fun VaultAllCollectContinuation(frag: VaultAllFragment) {
    VaultDataStore.items.collect(VaultStateCollector(frag, 6))
}
