/*
 * Emits a new list copied from pendingItemsLock, so later changes to that list don't reach the
 * flow's collectors.
 */
package app.factory

import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import java.util.concurrent.CopyOnWriteArrayList

suspend fun <T> emitSelection(fragment: LockFragment, pendingItemsLock: CopyOnWriteArrayList<T>) = fragment.viewModel.selectionFlow.emit(ArrayList(pendingItemsLock).toMutableList())
