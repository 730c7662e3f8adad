/*
 * Dispatches clicks on the settings screen by a fixed action code given at construction, so one
 * listener class serves several rows. Each code starts an activity, opens a link, or drives the
 * notification switch. The switch path reads PreferenceStore and checks the notification
 * permission. It then confirms turning off through a dialog, enables directly, requests the
 * permission, or sends the user to the app settings. Dialog and permission results come back
 * through SettingDialogCallback, which updates the same preference and switch.
 */
package app.async

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.work.import__2
import app.analytics.CompatUtils
import app.analytics.PreferenceStore
import app.dialog2.VaultEditDialog
import app.util.FrameworkHelper
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.MultiplyLanguageActivity
import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.fragment.SettingFragment
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity

/**
 * action picks the branch in onClick: codes 0 to 5 have their own handling, and any other value
 * falls through to the password setup branch.
 */
class SettingClickListener(
    val fragment: SettingFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val f = fragment
        when (action) {
            0 -> {
                val activity = f.requireActivity()
                f.startActivity(Intent(activity, MyArtActivity::class.java))
            }

            1 -> {
                // Codes 1 and 2 run identical steps. Each stamps FrameworkHelper.lastRecordTime
                // with the current time, then opens the URI only when the host activity is a
                // BaseActivity; otherwise the safe cast yields null and nothing opens.
                val s = import__2.catch__3(byteArrayOf(), byteArrayOf())
                FrameworkHelper.lastRecordTime = System.currentTimeMillis()
                (f.getActivity() as? BaseActivity)?.openUri(s)
            }

            2 -> {
                val s = import__2.catch__3(byteArrayOf(), byteArrayOf())
                FrameworkHelper.lastRecordTime = System.currentTimeMillis()
                (f.getActivity() as? BaseActivity)?.openUri(s)
            }

            3 -> {
                val activity = f.requireActivity()
                val intent = Intent(activity, MultiplyLanguageActivity::class.java)
                intent.putExtra(
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf())
                )
                f.startActivity(intent)
            }

            4 -> {
                // Code 4 handles the notification switch. With permission granted, a true
                // keyVersion flag shows a confirmation dialog whose result goes to
                // SettingDialogCallback action 1, while a false flag enables at once and checks
                // the switch.
                val hasVersion = PreferenceStore.prefs.getBoolean(PreferenceStore.keyVersion, false)
                val activity = f.requireActivity()
                if (FrameworkHelper.hasNotificationPermission(activity)) {
                    if (hasVersion) {
                        val activity = f.requireActivity()
                        VaultEditDialog(
                            activity,
                            R.string.confirm_closure,
                            R.string.notification_turned_off_retention,
                            false,
                            R.string.cancel,
                            R.string.closure,
                            SettingDialogCallback(fragment, 1)
                        ).show()
                    } else {
                        PreferenceStore.setEnable(true)
                        val binding = fragment.binding
                        binding?.notificationSwitchButton?.isChecked = true
                    }
                } else {
                    // Without permission, any exception in the request or settings path is
                    // swallowed, leaving the switch unchanged.
                    try {
                        val regex = CompatUtils.pattern
                        if (Build.VERSION.SDK_INT >= 33) {
                            // After three refused requests the user is sent to the app settings
                            if (PreferenceStore.setCount() >= 3) {
                                // With setCount() at 3, the pending flag is set and settings open
                                // instead of another request; at 2 the launcher asks again.
                                fragment.pendingPermissionRequest = true
                                MediaUtils.openAppSettings(f.requireActivity())
                            } else {
                                fragment.permissionLauncher.launch(
                                    import__2.catch__3(byteArrayOf(), byteArrayOf())
                                )
                            }
                        } else {
                            // Below API 33 no runtime request is launched here: settings open, and
                            // the preference and switch are turned on right away without waiting
                            // for the user's choice.
                            fragment.pendingPermissionRequest = true
                            MediaUtils.openAppSettings(f.requireActivity())
                            PreferenceStore.setEnable(true)
                            val binding3 = fragment.binding
                            binding3?.notificationSwitchButton?.isChecked = true
                        }
                    } catch (_: Exception) {
                    }
                }
            }

            5 -> {
                val activity = f.requireActivity()
                // The resulting NotificationPermissionEnum is handled by SettingDialogCallback
                // action 0.
                FrameworkHelper.checkNotificationPermission(
                    activity,
                    SettingDialogCallback(fragment, 0)
                )
            }

            else -> {
                // Any other code sets the keyTimestamp flag before starting SetPasswordActivity
                // with two extras.
                PreferenceStore.prefs.putBoolean(PreferenceStore.keyTimestamp, true)
                val activity = f.requireActivity()
                val intent = Intent(activity, SetPasswordActivity::class.java)
                intent.putExtra(
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf())
                )
                intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)
                f.startActivity(intent)
            }
        }
    }
}
