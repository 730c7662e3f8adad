package app.actions

import android.content.Intent
import androidx.work.import__2
import app.dialog.DialogClickResult
import com.bramerel.hidden.gallery.activities.AllFilePermissionActivity
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.VaultSecurityActivity
import com.bramerel.hidden.gallery.fragment.VaultAllFragment
import com.bramerel.hidden.gallery.fragment.VaultPhotoFragment
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity
import com.bramerel.hidden.gallery.models.VaultData

/**
 * A callback that R8 merged with others of its shape; [kind] picks what it does with [target].
 * 7: after the storage-permission dialog (Android 10 and older), the storage request goes again through
 * the screen's "allow" button (which leads to the settings after repeated refusals).
 * 16, 17: a vault page (all, photos) follows the vault's selection: the picked items show as picked, none picked ends
 * the picking. 22: "forgot your password" on the set-password screen: OK goes to the security question.
 */
class DeleteDataWrapper(private val target: Any?, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> (target as AllFilePermissionActivity).binding.allowButton.performClick()
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            16, 17 -> {
                @Suppress("UNCHECKED_CAST")
                val picked = (p1 as List<VaultData>?).orEmpty()
                val adapter = if (kind == 16) (target as VaultAllFragment).adapter else (target as VaultPhotoFragment).adapter
                if (picked.isEmpty()) adapter.setAllSelected(null, false) else adapter.setAllSelected(picked, true)
            }
            22 -> {
                if ((p1 as DialogClickResult).action == DialogClickEnum.OK) {
                    val activity = target as SetPasswordActivity
                    val intent = Intent(activity, VaultSecurityActivity::class.java)
                    intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
    }
}
