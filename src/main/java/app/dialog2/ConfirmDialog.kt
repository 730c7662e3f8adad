/*
 * Builds one dialog class in four modes, picked by the constructor. Three constructors lazily
 * create a delete, vertical delete or tips binding. They wire its buttons to click listeners with
 * fixed indices and stretch the window to full width. The fourth constructor only records mode 3,
 * whose content is a BasePopupView read from payload. Only mode 3 does extra work in onCreate and
 * onWindowFocusChanged. Every other mode just uses the base Dialog behaviour there.
 */
package app.dialog2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.lock.listeners.ConfirmDialogClickListener
import app.tips.TipsDialogCallback
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.DialogDeleteBinding
import com.bramerel.hidden.gallery.databinding.DialogDeleteVerticalBinding
import com.bramerel.hidden.gallery.databinding.DialogVaultAndLockTipsBinding
import data.model.storage.FilterOptions

class ConfirmDialog : Dialog {
    val mode: Int // 0 => delete dialog, 1 => vertical delete dialog, 2 => vault and lock tips, 3 => popup host
    /**
     * Holds the callback or function given to the mode 0, 1 and 2 constructors. The mode 3
     * constructor leaves it null, yet onCreate and onWindowFocusChanged read it as a
     * BasePopupView, so it must be set before the dialog is created.
     */
    @JvmField var payload: Any? = null

    constructor(context: Context, theme: Int) : super(context, theme) {
        mode = 3
    }

    constructor(activity: Activity, data: FilterOptions, callback: TipsDialogCallback) : super(activity) {
        mode = 2
        payload = callback

        // The delegate runs DialogBindingFactory on the first read only, and every later cast
        // reuses that same binding, so each cast must match the mode passed in.
        val binding by lazy(DialogBindingFactory(activity, data, mode))

        setContentView((binding as DialogVaultAndLockTipsBinding).rootView)

        (binding as DialogVaultAndLockTipsBinding).closeButton.setOnClickListener(ConfirmDialogClickListener(this, 0))
        (binding as DialogVaultAndLockTipsBinding).okButton.setOnClickListener(ConfirmDialogClickListener(this, 1))

        // Outside touches do not cancel the dialog; back-key cancelling is left unchanged.
        setCanceledOnTouchOutside(false)
        val dialogWindow = window
        if (dialogWindow != null) {
            val decorView: View? = dialogWindow.decorView
            decorView?.setBackgroundColor(android.R.color.transparent)
        }

        // The LayoutParams are edited in place and then assigned back, because the window applies
        // them only through setAttributes; the result is full width with height fitting the
        // content.
        dialogWindow?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }?.also {
            dialogWindow.attributes = it
        }
    }

    /**
     * Mode 0 uses the same window setup as mode 2, with close, cancel and OK getting
     * DeleteDialogClickListener indices 0, 1 and 2.
     */
    constructor(activity: BaseActivity, data: FilterOptions, function: Function1<*, *>) : super(activity) {
        mode = 0
        payload = function

        val binding by lazy(DialogBindingFactory(activity, data, mode))

        setContentView((binding as DialogDeleteBinding).rootView)
        (binding as DialogDeleteBinding).dialogClose.setOnClickListener(DeleteDialogClickListener(this, 0))
        (binding as DialogDeleteBinding).dialogCancel.setOnClickListener(DeleteDialogClickListener(this, 1))
        (binding as DialogDeleteBinding).dialogOk.setOnClickListener(DeleteDialogClickListener(this, 2))

        setCanceledOnTouchOutside(false)

        val dialogWindow = window
        if (dialogWindow != null) {
            val decorView: View? = dialogWindow.decorView
            decorView?.setBackgroundColor(android.R.color.transparent)
        }

        dialogWindow?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }?.also {
            dialogWindow.attributes = it
        }
    }

    /**
     * Mode 1 mirrors mode 0 with the vertical layout, but it does not call
     * setCanceledOnTouchOutside.
     */
    constructor(activity: Activity, data: FilterOptions, function: Function1<*, *>) : super(activity) {
        mode = 1
        payload = function

        val binding by lazy(DialogBindingFactory(activity, data, mode))

        // Keep the activity fullscreen when it already is
        if (activity != null) {
            // The test passes only when the FLAG_FULLSCREEN bit is set; setFlags with that flag as
            // both value and mask sets it again and leaves all other bits alone.
            if ((activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }

        setContentView((binding as DialogDeleteVerticalBinding).rootView)
        (binding as DialogDeleteVerticalBinding).dialogClose.setOnClickListener(DeleteVerticalDialogClickListener(this, 0))
        (binding as DialogDeleteVerticalBinding).dialogCancel.setOnClickListener(DeleteVerticalDialogClickListener(this, 1))
        (binding as DialogDeleteVerticalBinding).dialogOk.setOnClickListener(DeleteVerticalDialogClickListener(this, 2))

        val dialogWindow = window
        if (dialogWindow != null) {
            val decorView: View? = dialogWindow.decorView
            decorView?.setBackgroundColor(android.R.color.transparent)
        }

        dialogWindow?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }?.also {
            dialogWindow.attributes = it
        }

    }

    /**
     * Mode 3 configures the window and sets the popup as content only when the window, a
     * BasePopupView payload and its break__2 are all non-null; otherwise no content is set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            3 -> {
                super.onCreate(savedInstanceState)
                window?.let { window ->
                    (payload as BasePopupView?)?.let { popupView ->
                        if (popupView.break__2 != null) {
                            // Full-screen, transparent window that draws behind the system bars
                            window.decorView.setPadding(0, 0, 0, 0)
                            window.attributes.format = PixelFormat.TRANSPARENT
                            window.setFlags(
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                            )
                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            // Together with the MATCH_PARENT layout, this lets content run under
                            // the status bar without shifting when the bars appear or hide.
                            window.decorView.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            window.setBackgroundDrawable(null)

                            window.attributes = window.attributes.apply {
                                // And-ing with the inverted mask clears both translucent bits and
                                // keeps every other flag.
                                flags = flags and (
                                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                                        ).inv()
                            }
                            // A transparent status bar colour is drawn only with
                            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and translucent status
                            // cleared, hence the clearing above and this order.
                            window.statusBarColor = Color.TRANSPARENT
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                            setContentView(popupView)
                        }
                    }
                }
            }

            else -> {
                // Other modes set their content in the constructor, so only the base setup runs
                // here.
                super.onCreate(savedInstanceState)
            }
        }
    }

    /**
     * Only in mode 3 and only on gaining focus: if the popup's import__3 is true and final__3 is
     * PopupStatus.Show, catch__3 runs and then new_.if__3 receives the same popup.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        when(mode) {
            3 -> {
                super.onWindowFocusChanged(hasFocus)
                if (hasFocus) {
                    val popupView = payload as BasePopupView?
                    if (popupView != null && popupView.import__3 && popupView.final__3 == PopupStatus.Show) {
                        popupView.catch__3()
                        com.lxj.xpopup.util.new_.if__3(payload as BasePopupView)
                    }
                }
            }
            else -> {
                super.onWindowFocusChanged(hasFocus)
            }
        }
    }
}
