package x2

import com.bramerel.hidden.gallery.lock.models.AppLockData

/** Told when an app in a lock list is picked or unpicked. */
interface AppLockItemListener {
    fun onAppLockDataChanged(data: AppLockData)
}
