/*
 * Copies the latest cached value of one VaultDataStore flow into holder, chosen by value: 0 for
 * items, 1 for mediaFlow, 2 for vaultFlow, and an empty list for anything else.
 */
package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.VaultDataStore
import kotlin.jvm.internal.Ref

suspend fun viewModelListLoader(value: Int, holder: Ref.ObjectRef<List<*>>) {
    when (value) {
        // An empty replay cache yields an empty list, never null.
        0 -> holder.element = VaultDataStore.items.replayCache.firstOrNull().orEmpty()
        1 -> holder.element = VaultDataStore.mediaFlow.replayCache.firstOrNull().orEmpty()
        2 -> holder.element = VaultDataStore.vaultFlow.replayCache.firstOrNull().orEmpty()
        else -> holder.element = emptyList<Any?>()
    }
}
