/*
 * Collects the fragment's locked-app flow and passes each emitted value to the side sheet drawer,
 * suspending for as long as the flow keeps emitting.
 */
package app.factory

import com.bramerel.hidden.gallery.lock.fragment.AppLockFragment

suspend fun AppLockListCollector(fragment: AppLockFragment) {
    fragment.viewModel.lockedApps.collect { fragment.sideSheetDrawer(it) }
}
