/*
 * Emits hiddenApps without the entries whose packageName equals appData's; if none match, the same
 * contents are emitted again.
 */
package app.applock.flow

import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel

suspend fun RemovePackageFromHidden(viewModel: AppLockListViewModel,appData: AppLockData) {
        viewModel.hiddenApps.emit(viewModel.hiddenApps.value.filter { it.packageName != appData.packageName })
}
