package okhttp3

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.click.MultiClickListener
import app.factory.ClickDispatcher
import app.lock2.PatternLockCheckTask
import app.util.FrameworkHelper
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.DialogMoveToVaultBinding
import com.bramerel.hidden.gallery.databinding.DialogNotificationPermissionBottomBinding
import com.bramerel.hidden.gallery.lock.activity.PatternLockActivity
import com.bramerel.hidden.gallery.views.pinlockview.PinLockListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import data.model.storage.FilterOptions
import kotlinx.coroutines.launch

/**
 * R8 merged several of the app's small classes under this name. Roles:
 * - a holder of its owner ([target]) picked by [kind]: 13, the "my artwork" photo list's adapter callback;
 *   20, the PIN listener of PatternLockActivity, which checks the entered PIN;
 * - the home screen's notification-permission bottom sheet (activity, callback): it opens at once; "go to settings"
 *   opens the app's settings; when it closes, the callback gets whether notifications are now allowed;
 * - the "move to vault" sheet (activity, options, callback): a bottom sheet with a "move the files" box; confirm
 *   (MultiClickListener kind 4) hands the vault folder's path and the box to the callback ([catch__3]), close
 *   (ClickDispatcher kind 19) dismisses the sheet ([strictfp__3]); [target] carries the vault folders found.
 */
class for__2 : PinLockListener {
    @JvmField
    val target: Any?
    @JvmField
    val kind: Int
    @JvmField
    val catch__3: Any?
    private var sheet: BottomSheetDialog? = null

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
        catch__3 = null
    }

    constructor(activity: BaseActivity, callback: (Any?) -> Unit) : this(activity, -1) {
        val dialog = BottomSheetDialog(activity)
        sheet = dialog
        val binding = DialogNotificationPermissionBottomBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.closeButton.setOnClickListener(ClickDispatcher(this, 19))
        binding.goSettingButton.setOnClickListener {
            dialog.dismiss()
            MediaUtils.openAppSettings(activity)
        }
        dialog.setOnDismissListener { callback(FrameworkHelper.hasNotificationPermission(activity)) }
        dialog.show()
    }

    constructor(activity: Activity, options: FilterOptions, callback: (String, Boolean) -> Unit) {
        target = options
        kind = 0
        catch__3 = callback
        val binding = DialogMoveToVaultBinding.inflate(activity.layoutInflater)
        val dialog = BottomSheetDialog(activity)
        sheet = dialog
        binding.confirmButton.setOnClickListener(MultiClickListener(binding, 4, this, dialog))
        binding.closeButton.setOnClickListener(ClickDispatcher(this, 19))
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /** The sheet. */
    fun strictfp__3(): BottomSheetDialog = sheet!!

    override fun onComplete(pin: String) {
        val activity = target as PatternLockActivity
        activity.lifecycleScope.launch { PatternLockCheckTask(pin, activity).run() }
    }
}
