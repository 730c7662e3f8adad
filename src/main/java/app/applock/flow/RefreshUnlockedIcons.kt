/*
 * Rebuilds unlockedApps so that each entry whose packageName matches appData becomes a
 * copyWithIconDrawable copy using iconState, then emits the whole list.
 */
package app.applock.flow

import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel

suspend fun RefreshUnlockedIcons(viewModel: AppLockListViewModel, appData: AppLockData, iconState: Boolean) {
    viewModel.unlockedApps.emit(viewModel.unlockedApps.value.map {
        if (it.packageName == appData.packageName) {
            it.copyWithIconDrawable(isLocked = iconState)
        } else {
            it
        }
    })
}
