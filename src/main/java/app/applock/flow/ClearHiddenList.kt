/*
 * Empties the hidden-apps list by emitting an empty list.
 */
package app.applock.flow

import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel

suspend fun ClearHiddenList(viewModel: AppLockListViewModel) {
        viewModel.hiddenApps.emit(emptyList())
}
