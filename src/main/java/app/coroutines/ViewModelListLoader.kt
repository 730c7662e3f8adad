package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.VaultDataStore
import kotlin.jvm.internal.Ref

suspend fun viewModelListLoader(value: Int, holder: Ref.ObjectRef<List<*>>) {
    when (value) {
        0 -> holder.element = VaultDataStore.items.source.values().toList()
        1 -> holder.element = VaultDataStore.mediaFlow.source.values().toList()
        2 -> holder.element = VaultDataStore.vaultFlow.source.values().toList()
        else -> holder.element = emptyList<Any?>()
    }
}
