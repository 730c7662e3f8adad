/*
 * Collects the fragment's UI state, passing each emission to VaultStateCollector.
 */
package app.factory

import com.bramerel.hidden.gallery.lock.fragment.LockFragment

suspend fun collectLockStateCoroutine(fragment: LockFragment) {
    fragment.viewModel.uiState.collect(VaultStateCollector(fragment, 2))
}
