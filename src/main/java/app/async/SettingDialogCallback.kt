/*
 * Receives results for the settings screen as a plain function and branches on the action code
 * chosen by whoever creates it. Code 0 expects a NotificationPermissionEnum from the permission
 * check, then either launches the permission request or opens the app settings. Any other code
 * expects a DialogClickResult and, on CANCEL, turns the notification preference and switch off.
 */
package app.async

import androidx.fragment.app.FragmentActivity
import androidx.work.import__2
import app.analytics.PreferenceStore
import app.dialog.DialogClickResult
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.NotificationPermissionEnum
import com.bramerel.hidden.gallery.fragment.SettingFragment

class SettingDialogCallback(
    val fragment: SettingFragment,
    val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // The cast throws ClassCastException on any other value, so action 0 must only
                // receive permission-check results.
                val permission = value as NotificationPermissionEnum
                when (permission) {
                    NotificationPermissionEnum.REQUESTED -> fragment.permissionLauncher.launch(
                        import__2.catch__3(byteArrayOf(), byteArrayOf())
                    )

                    NotificationPermissionEnum.GO_SETTINGS,
                    NotificationPermissionEnum.LOW_VERSION_CLOSE -> {
                        val activity: FragmentActivity = fragment.requireActivity()
                        MediaUtils.openAppSettings(activity)
                        fragment.pendingPermissionRequest = true
                    }

                    else -> {}
                }
            }
            else -> {
                val result = value as DialogClickResult
                if (result.action == DialogClickEnum.CANCEL) {
                    PreferenceStore.setEnable(false)
                    val binding = fragment.binding
                    binding?.notificationSwitchButton?.isChecked = false
                }
            }
        }
    }
}
