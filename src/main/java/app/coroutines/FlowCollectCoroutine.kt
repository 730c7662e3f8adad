/*
 * Emits the given observer list into VaultDataStore.listFlow, suspending for as long as the emit
 * does.
 */
package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.VaultDataStore
import java.util.concurrent.CopyOnWriteArrayList

suspend fun flowCollectCoroutine(observers: CopyOnWriteArrayList<*>) {
    VaultDataStore.listFlow.emit(observers)
}
