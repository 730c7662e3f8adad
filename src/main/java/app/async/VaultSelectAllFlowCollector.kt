/*
 * Collects every emission of MediaReplacer.mediaFlow into a VaultStateCollector built with index
 * 8.
 */
package app.async

import app.factory.VaultStateCollector
import com.bramerel.hidden.gallery.fragment.VaultSelectAllFragment
import com.bramerel.hidden.gallery.viewmodel.MediaReplacer

suspend fun VaultSelectAllFlowCollector(it: VaultSelectAllFragment) {
    // collect suspends this coroutine until the flow completes or the coroutine is cancelled.
    MediaReplacer.mediaFlow.collect(VaultStateCollector(it, 8))
}
