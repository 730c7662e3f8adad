package app.factory

import com.bramerel.hidden.gallery.lock.fragment.LockFragment

suspend fun collectLockStateCoroutine(fragment: LockFragment) {
    fragment.viewModel.lockStateFlow.collect(VaultStateCollector(fragment, 2))
}
