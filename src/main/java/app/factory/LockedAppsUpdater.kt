/*
 * Emits the shared list's contents into the fragment view model's lockedApps.
 */
package app.factory

import com.bramerel.hidden.gallery.lock.fragment.LockFragment

import java.util.concurrent.CopyOnWriteArrayList

class LockedAppsUpdater(
    private val fragment: LockFragment,
    private val list: CopyOnWriteArrayList<Any?>
) {
    suspend fun update() {
        // ArrayList(list) takes a snapshot at call time, and strictfp__3's result on that copy is
        // emitted.
        fragment.viewModel.lockedApps.emit(ArrayList(list).strictfp__3())
    }
}
