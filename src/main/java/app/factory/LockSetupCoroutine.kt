/*
 * Launches two concurrent coroutines in the receiver scope, one running LockItemsCollector over
 * pendingItems and one emitting pendingItemsLock as the selection, and neither waits for the
 * other.
 */
package app.factory

import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <T> CoroutineScope.setupLockCoroutine(
    fragment: LockFragment,
    pendingItems: CopyOnWriteArrayList<T>,
    pendingItemsLock: CopyOnWriteArrayList<T>
) {
    launch { LockItemsCollector(fragment, pendingItems) }
    launch { emitSelection(fragment, pendingItemsLock) }
}
