/*
 * Routes a callback value for HomeFragment by id. With id 0 it expects a
 * NotificationPermissionEnum and launches the settings launcher, opens app settings, handles a
 * low-version close, or stores the device reminder flag. Every other id treats the value as a
 * Boolean and refreshes the notification state.
 */
package app.async

import app.analytics.PreferenceStore
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.extensions.show
import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.activities.NotificationPermissionEnum
import com.bramerel.hidden.gallery.fragment.HomeFragment

class HomePermissionHandler(private val fragment: HomeFragment, private val id: Int)  : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // A null or non-enum value makes this cast throw.
                when (p1 as NotificationPermissionEnum) {
                    NotificationPermissionEnum.REQUESTED -> {
                        fragment.settingsLauncher.launch(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    }

                    NotificationPermissionEnum.GO_SETTINGS -> {
                        MediaUtils.openAppSettings(fragment.requireActivity())
                    }

                    NotificationPermissionEnum.LOW_VERSION_CLOSE -> {
                        val mmkv = PreferenceStore.mmkv
                        val key = PreferenceStore.notificationReminderKey
                        // The stored flag limits the back press to the first time. The button is
                        // shown and wired on every call.
                        if(!mmkv.getBoolean(key, false)) {
                            mmkv.putBoolean(key, true)
                            (fragment.requireActivity() as? MainActivity)?.handleBackPress()
                        }
                        fragment.binding?.openNotificationButton?.show()
                        fragment.binding?.openNotificationButton?.setOnClickListener(HomeClickListener(fragment, 2))
                    }

                    else -> {
                        PreferenceStore.mmkv.putBoolean(PreferenceStore.deviceReminderKey, true)
                    }
                }
            }

            1 -> {
                // The cast only checks the type and the Boolean itself is not used, so id 1 and
                // any other id behave alike.
                p1 as Boolean
                fragment.refreshNotificationState()
            }

            else -> {
                p1 as Boolean
                fragment.refreshNotificationState()
            }
        }
    }
}
