/*
 * Maps a click to one action picked by the constructor's action code, reading PreferenceStore and
 * the fragment's view model at click time, so one listener can act differently as that state
 * changes.
 */
package app.factory

import android.content.Intent
import android.view.View
import app.analytics.PreferenceStore
import app.util.FrameworkHelper
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.LockTypeEnum
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity
import com.bramerel.hidden.gallery.lock.fragment.LockFragment

class LockFragmentClickListener(private val fragment: LockFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                // An empty stored name opens SetPasswordActivity with two boolean extras instead
                // of showing the password dialog.
                if (PreferenceStore.name.isEmpty()) {
                    val goSetPassword = Intent(fragment.activity, SetPasswordActivity::class.java)
                    goSetPassword.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), true)
                    goSetPassword.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), false)
                    fragment.startActivity(goSetPassword)
                } else {
                    fragment.showPasswordDialog()
                }
            }
            1 -> MediaUtils.openAppSettings(fragment.requireActivity())
            // While PreferenceStore.getCount() is below 2, it asks for notification permission
            // with a callback tied to the fragment; from 2 on, it opens app settings.
            2 -> if (PreferenceStore.getCount() < 2) FrameworkHelper.checkNotificationPermission(fragment.requireActivity(), LockFragmentCallback(fragment, 0)) else MediaUtils.openAppSettings(fragment.requireActivity())
            else -> {
                val currentMode = fragment.viewModel.lockMode.value
                // Mode 0 unlocks the unlocked items, mode 1 locks the locked ones, each as a fresh
                // mutable copy; any other mode does nothing.
                when (currentMode) {
                    0 -> fragment.applyLockType(fragment.viewModel.unlockedItems.value.toMutableList(), LockTypeEnum.UN_LOCK)
                    1 -> fragment.applyLockType(fragment.viewModel.lockedItems.value.toMutableList(), LockTypeEnum.LOCK)
                }
            }
        }
    }
}
