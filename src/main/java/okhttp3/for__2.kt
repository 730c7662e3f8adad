package okhttp3

import androidx.lifecycle.lifecycleScope
import app.factory.ClickDispatcher
import app.lock2.PatternLockCheckTask
import app.util.FrameworkHelper
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.DialogNotificationPermissionBottomBinding
import com.bramerel.hidden.gallery.lock.activity.PatternLockActivity
import com.bramerel.hidden.gallery.views.pinlockview.PinLockListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

/**
 * R8 merged several of the app's small classes under this name; [kind] picks one.
 * 20: the PIN listener of PatternLockActivity, which checks the entered PIN.
 * The (activity, callback) form: the home screen's notification-permission bottom sheet. It opens at once;
 * "go to settings" opens the app's settings; when it closes, the callback gets whether notifications are now allowed.
 */
class for__2(val target: Any?, val kind: Int) : PinLockListener {
    private var dialog: BottomSheetDialog? = null

    constructor(activity: BaseActivity, callback: (Any?) -> Unit) : this(activity, -1) {
        val sheet = BottomSheetDialog(activity)
        dialog = sheet
        val binding = DialogNotificationPermissionBottomBinding.inflate(activity.layoutInflater)
        sheet.setContentView(binding.root)
        binding.closeButton.setOnClickListener(ClickDispatcher(this, 19))
        binding.goSettingButton.setOnClickListener {
            sheet.dismiss()
            MediaUtils.openAppSettings(activity)
        }
        sheet.setOnDismissListener { callback(FrameworkHelper.hasNotificationPermission(activity)) }
        sheet.show()
    }

    /** The dialog. */
    fun strictfp__3(): BottomSheetDialog = dialog!!

    override fun onComplete(pin: String) {
        val activity = target as PatternLockActivity
        activity.lifecycleScope.launch { PatternLockCheckTask(pin, activity).run() }
    }
}
