/*
 * Suspend callable that ignores its argument and passes the captured VaultData to
 * VaultDataStore.replaceItem.
 */
package app.async

import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.viewmodel.VaultDataStore

class VaultDataSaveCoroutine(private val data: VaultData) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        VaultDataStore.replaceItem(data)
    }
}
