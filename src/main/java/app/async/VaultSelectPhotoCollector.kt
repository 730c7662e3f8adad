/*
 * Collects MediaReplacer.selectionFlow into a VaultStateCollector tagged 9 for the fragment,
 * suspending until the flow completes or is cancelled.
 */
package app.async

import app.factory.VaultStateCollector
import com.bramerel.hidden.gallery.fragment.VaultSelectPhotoFragment
import com.bramerel.hidden.gallery.viewmodel.MediaReplacer

class VaultSelectPhotoCollector(private val fragment: VaultSelectPhotoFragment) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        MediaReplacer.selectionFlow.collect(VaultStateCollector(fragment, 9))
    }
}
