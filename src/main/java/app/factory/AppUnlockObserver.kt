/*
 * Collects the fragment view model's unlockedApps into a VaultStateCollector built with mode 1;
 * observe suspends while collection runs.
 */
package app.factory

import com.bramerel.hidden.gallery.lock.fragment.AppUnLockFragment
import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel

internal class AppUnlockObserver(private val fragment: AppUnLockFragment) {
    suspend fun observe() {
        val model: AppLockListViewModel = fragment.viewModel
        model.unlockedApps.collect(VaultStateCollector(fragment,
            1))
    }
}
