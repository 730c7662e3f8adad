/*
 * Fills the lock view model's two app lists from the application instance. backgroundListeners
 * become hiddenApps and stopListeners become selectedApps. Each entry is copied into a new
 * AppLockData that keeps the package, name, type and icon, with its fourth argument set to false.
 * App.instance must be non-null, or the first line throws.
 */
package app.factory

import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import com.bramerel.hidden.gallery.lock.models.AppLockData

suspend fun loadAppLocksCoroutine(fragment: LockFragment) {
    fragment.viewModel.hiddenApps.value = App.instance!!.backgroundListeners.map { appData ->
        AppLockData(
            appData.packageName,
            appData.appName,
            appData.type,
            false
        ).also { newAppData ->
            newAppData.iconDrawable = appData.iconDrawable
        }
    }.toMutableList()

    fragment.viewModel.selectedApps.value = App.instance!!.stopListeners.map { appData ->
        AppLockData(
            appData.packageName,
            appData.appName,
            appData.type,
            false
        ).also { newAppData ->
            newAppData.iconDrawable = appData.iconDrawable
        }
    }.toMutableList()
}
