/*
 * Handles results delivered to the vault screen as a one-argument function. With kind 0 the
 * argument must be a VaultPasswordDialogEnum, and each choice opens its matching settings screen.
 * With any other kind it must be a List, and whether that list is empty decides which controls
 * show and whether select-all appears checked. An argument of the wrong type throws
 * ClassCastException at the cast.
 */
package app.coroutines

import android.content.Intent
import androidx.work.import__2
import app.analytics.PreferenceStore
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.activities.VaultPasswordDialogEnum
import com.bramerel.hidden.gallery.activities.VaultSecurityActivity
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity

// kind 0 handles a password dialog choice, any other kind a new item list.
class VaultResultHandler(
        val vaultActivity: VaultActivity,
        val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val option = p1 as VaultPasswordDialogEnum
                val defaultMode = VaultActivity.defaultMode
                when (option) {
                    VaultPasswordDialogEnum.CHANGE_PASSWORD -> {
                        // Only this choice sets the preference flag; the security choice leaves it
                        // untouched.
                        PreferenceStore.prefs.putBoolean(PreferenceStore.keyTimestamp, true)
                        vaultActivity.startActivity(
                            Intent(vaultActivity, SetPasswordActivity::class.java)
                                .apply {
                                    putExtra(
                                        import__2.catch__3(byteArrayOf(), byteArrayOf()),
                                        import__2.catch__3(byteArrayOf(), byteArrayOf()),
                                    )
                                },
                        )
                    }
                    VaultPasswordDialogEnum.CHANGE_SECURITY -> {
                        vaultActivity.startActivity(
                            Intent(vaultActivity, VaultSecurityActivity::class.java)
                                .apply { putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), true) },
                        )
                    }
                }
            }
            else -> {
                val list = p1 as List<*>
                val defaultMode = VaultActivity.defaultMode
                // An empty list shows the import and change-password controls and hides the bottom
                // actions and select-all; a non-empty list does the reverse.
                vaultActivity.binding.vaultImport.setVisibleOrGone(list.isEmpty())
                vaultActivity.binding.bottomActions.root.setVisibleOrGone(list.isNotEmpty())
                vaultActivity.binding.selectAllImg.setVisibleOrGone(list.isNotEmpty())
                vaultActivity.binding.changePassword.setVisibleOrGone(list.isEmpty())
                if (list.isNotEmpty()) {
                    // Selection counts as complete once it covers all current items, capped at 30.
                    val currentItems = vaultActivity.getCurrentItems()
                    // With 45 current items the limit is 30, so 30 selected entries check
                    // select-all. With 12 items, 12 entries check it and 5 do not.
                    val limit = if (currentItems.size > 30) 30 else currentItems.size
                    vaultActivity.binding.selectAllImg.setSelected(list.size == limit)
                }
            }
        }
    }
}
