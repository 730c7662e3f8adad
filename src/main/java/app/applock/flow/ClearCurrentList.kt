/*
 * Empties the selected-apps list by emitting an empty list.
 */
package app.applock.flow

import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel

suspend fun ClearCurrentList(viewModel: AppLockListViewModel) {
    viewModel.selectedApps.emit(emptyList())
}
