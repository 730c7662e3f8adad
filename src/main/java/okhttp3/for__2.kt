package okhttp3

import app.factory.ClickDispatcher
import app.util.FrameworkHelper
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.DialogNotificationPermissionBottomBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * R8 merged several of the app's classes under this name (the callers use it as a dialog holder, a listener
 * and an HTTP client). The role written here: the home screen's notification-permission bottom sheet. It opens
 * at once; "go to settings" opens the app's settings; when it closes, [callback] gets whether notifications are
 * now allowed.
 */
class for__2(activity: BaseActivity, callback: (Any?) -> Unit) {
    private val dialog = BottomSheetDialog(activity)

    init {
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

    /** The dialog. */
    fun strictfp__3(): BottomSheetDialog = dialog
}
