/*
 * Collects every emission of VaultDataStore.mediaFlow into a VaultStateCollector built with index
 * 7.
 */
package app.async

import app.factory.VaultStateCollector
import com.bramerel.hidden.gallery.fragment.VaultPhotoFragment
import com.bramerel.hidden.gallery.viewmodel.VaultDataStore

suspend fun VaultPhotoFlowCollector(it: VaultPhotoFragment) {
    // collect suspends this coroutine until the flow completes or the coroutine is cancelled.
    VaultDataStore.mediaFlow.collect(VaultStateCollector(it, 7))
}
