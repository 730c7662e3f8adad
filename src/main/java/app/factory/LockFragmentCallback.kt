/*
 * Lets LockFragment hand out one function-typed callback for three different events, with kind
 * choosing the event. Kind 0 reacts to a notification-permission status, and kind 1 applies a
 * newly chosen list of apps to lock. Any other kind handles the button picked in the
 * lock-permission dialog. The incoming value is cast to the type that kind expects, so pairing a
 * kind with the wrong value throws ClassCastException. All effects land on the fragment's own
 * fields and launchers; the callback keeps no state of its own.
 */
package app.factory

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.work.import__2
import app.analytics.PreferenceStore
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.activities.LockPermissionDialogCallbackEnum
import com.bramerel.hidden.gallery.activities.LockTypeEnum
import com.bramerel.hidden.gallery.activities.NotificationPermissionEnum
import com.bramerel.hidden.gallery.activities.PermissionBlankActivity
import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import com.bramerel.hidden.gallery.lock.models.AppLockData
import kotlinx.coroutines.launch

class LockFragmentCallback(private val fragment: LockFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val f = fragment
        when (kind) {
            0 -> {
                // Any status besides the three named ones falls to the else branch, which only
                // writes a true boolean through the shared preference editor.
                when (value as NotificationPermissionEnum) {
                    NotificationPermissionEnum.REQUESTED -> f.permissionRequester.request(import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    NotificationPermissionEnum.GO_SETTINGS -> MediaUtils.openAppSettings(f.requireActivity())
                    NotificationPermissionEnum.LOW_VERSION_CLOSE -> {
                        MediaUtils.show(f.binding.notificationPermissionLayout)
                        // For LOW_VERSION_CLOSE, the permission layout is made visible again and
                        // its clicks are routed to LockFragmentClickListener with kind 1.
                        f.binding.notificationPermissionLayout.setOnClickListener(LockFragmentClickListener(f, 1))
                    }

                    else -> PreferenceStore.editor.putBoolean(PreferenceStore.keyDevice, true)
                }
            }

            1 -> {
                val list = value as List<AppLockData>
                val app = App.instance!!
                val bg = app.backgroundListeners
                val snap = app.stopListeners
                // The chosen apps join the app-wide background list and leave the stop list, so a
                // package is not kept in both; removeIf drops every stop entry that
                // AppLockPackageMatcher accepts for each item.
                bg.addAll(list)
                for (item in list) {
                    snap.removeIf(AppLockPackageMatcher(item))
                }
                // The coroutine receives both updated lists, and applyLockChanges then applies the
                // same items with the LOCK type.
                f.lifecycleScope.launch(block = LockSetupCoroutine(f, bg, snap))
                f.applyLockChanges(list, LockTypeEnum.LOCK)
            }

            else -> {
                val choice = value as LockPermissionDialogCallbackEnum
                // pendingRequest is cleared before branching, so no dialog choice leaves an old
                // request behind.
                f.pendingRequest = null
                when (choice) {
                    // CANCEL only ends the in-progress state and launches nothing.
                    LockPermissionDialogCallbackEnum.CANCEL -> f.permissionInProgress = false
                    LockPermissionDialogCallbackEnum.SETTINGS -> {
                        f.permissionInProgress = true
                        App.instance!!
                        val i = Intent(f.requireActivity(), PermissionBlankActivity::class.java)
                        i.putExtra(
                            import__2.catch__3(byteArrayOf(), byteArrayOf()),
                            import__2.catch__3(byteArrayOf(), byteArrayOf())
                        )
                        f.pendingRequest = null
                        f.permissionHandler.launch(i)
                    }

                    // AUTO_RETRY builds the same PermissionBlankActivity intent as SETTINGS, adds
                    // one more extra set to true, and launches it through the fragment's
                    // permissionHandler.
                    LockPermissionDialogCallbackEnum.AUTO_RETRY -> {
                        f.permissionInProgress = true
                        App.instance!!
                        val i = Intent(f.requireActivity(), PermissionBlankActivity::class.java)
                        i.putExtra(
                            import__2.catch__3(byteArrayOf(), byteArrayOf()),
                            import__2.catch__3(byteArrayOf(), byteArrayOf())
                        )
                        i.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), true)
                        f.pendingRequest = null
                        f.permissionHandler.launch(i)
                    }
                }
            }
        }
    }
}
