/*
 * Rebuilds lockedApps so that each entry whose packageName matches appData becomes a
 * copyWithIconDrawable copy using iconState, then emits the whole list.
 */
package app.applock.flow

import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel

suspend fun RefreshLockedIcons(viewModel: AppLockListViewModel, appData: AppLockData, iconState: Boolean){

    viewModel.lockedApps.emit(viewModel.lockedApps.value.map {
        if (it.packageName == appData.packageName) {
            it.copyWithIconDrawable(isLocked = iconState)
        } else {
            it
        }
    })
}
