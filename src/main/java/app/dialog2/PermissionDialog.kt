/*
 * A Dialog with two forms, picked by constructor: a prompt for the usage-access and screen-overlay
 * permissions, or a single-line editor for renaming a path. Either form keeps its view binding in
 * bindingLazy, and each typed accessor casts it to one binding class. Only the accessor that
 * matches the constructor used may be read; the other fails with ClassCastException. The activity
 * field holds the host activity in the prompt form and the path string in the editor form. Both
 * forms stretch the window to full width and wrap its height.
 */
package app.dialog2

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.async.ViewFactory
import app.click.MultiClickListener
import app.factory.ClickDispatcher
import com.bramerel.hidden.gallery.activities.LockPermissionDialogCallbackEnum
import app.lock.listeners.PermissionDialogClickListener
import app.util.FrameworkHelper
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.DialogEditBinding
import com.bramerel.hidden.gallery.databinding.DialogPermissionRequireBinding

class PermissionDialog : Dialog {

    // The host activity, or the file path when used as a rename dialog
    @JvmField
    val activity: Any
    @JvmField
    val callback: Function<*>

    // Holds a DialogPermissionRequireBinding or a DialogEditBinding, depending on the constructor used
    val bindingLazy: Lazy<*>

    /**
     * This accessor is valid only after the path constructor. After the FragmentActivity
     * constructor the cast fails.
     */
    val binding: DialogEditBinding
        get() = bindingLazy.value as DialogEditBinding


    val permissionBinding: DialogPermissionRequireBinding
        get() = bindingLazy.value as DialogPermissionRequireBinding


    constructor(activity: FragmentActivity, callback: (LockPermissionDialogCallbackEnum) -> Unit) : super(activity) {
        this.activity = activity
        this.callback = callback
        this.bindingLazy = lazy(ViewFactory(this, 6))
        // Reading permissionBinding here creates the binding before any listener is attached.
        setContentView(permissionBinding.rootView)

        val binding = this.permissionBinding
        binding.closeButton.setOnClickListener(PermissionDialogClickListener(this, 0))

        // Each permission row is marked selected when its permission is granted. A granted row has
        // its click listener removed, so tapping it does nothing.
        val hasUsageAccess = FrameworkHelper.isAppOpAllowed(activity)
        permissionBinding.usageAccessSubtitleImage.setSelected(hasUsageAccess)
        if (hasUsageAccess) {
            permissionBinding.usageAccessLayout.setOnClickListener(null)
        } else {
            permissionBinding.usageAccessLayout.setOnClickListener(PermissionDialogClickListener(this, 1))
        }

        val hasOverlayPermission = FrameworkHelper.canDrawOverlays(activity)
        permissionBinding.screenOverlayImage.setSelected(hasOverlayPermission)
        if (hasOverlayPermission) {
            permissionBinding.screenOverlayLayout.setOnClickListener(null)
        } else {
            permissionBinding.screenOverlayLayout.setOnClickListener(PermissionDialogClickListener(this, 2))
        }

        // goToSetting targets the first missing permission, usage access before overlay. If both
        // are granted, this code attaches no listener to it.
        if (!hasUsageAccess) {
            permissionBinding.goToSetting.setOnClickListener(PermissionDialogClickListener(this, 3))
        } else if (!hasOverlayPermission) {
            permissionBinding.goToSetting.setOnClickListener(PermissionDialogClickListener(this, 4))
        }

        setOnCancelListener(DialogCancelListener(this, 2))
        // Touching outside the dialog does not cancel it. Back still cancels, and that runs
        // DialogCancelListener with index 2.
        setCanceledOnTouchOutside(false)

        val window = getWindow()
        window?.decorView?.setBackgroundColor(android.R.color.transparent)

        val lp = window?.getAttributes()
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width and its
        // height fits the content.
        lp?.width = -1
        lp?.height = -2
        window?.setAttributes(lp)
    }



    constructor(activity: BaseActivity, path: String, callback: Function2<*, *, *>) : super(activity) {
        this.activity = path
        this.callback = callback
        // The binding comes from ActivityBindingFactory, and the binding accessor casts it to
        // DialogEditBinding.
        this.bindingLazy = lazy(ActivityBindingFactory(activity, 0))
        setContentView(binding.getRoot())

        binding.editText.setSingleLine(true)
        // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard shows a done action.
        binding.editText.setImeOptions(6)

        val baseName = MediaUtils.getBaseName(path)
        val parts = baseName.split(*arrayOf<String>())
        val extension = "." + parts[1]

        // The first part becomes the hint. The ".second part" string is handed to the ok listener
        // together with the activity.
        binding.editText.setHint(parts[0])
        binding.cancel.setOnClickListener(ClickDispatcher(this, 18))
        binding.ok.setOnClickListener(MultiClickListener(this, 2, activity, extension))

        val window = getWindow()
        window?.decorView?.setBackgroundColor(android.R.color.transparent)

        val lp = window?.getAttributes()
        lp?.width = -1
        lp?.height = -2
        // The side margin is read from the dp_12 dimension resource.
        lp?.horizontalMargin = activity.getResources().getDimension(R.dimen.dp_12)
        window?.setAttributes(lp)
    }
}
