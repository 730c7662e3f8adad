/*
 * Guides the user to draw a pattern or enter a PIN, and also serves as a verify-only screen.
 * onCreate reads the mode, notification and vault flags from the intent. finishOnly is set when
 * the mode equals the verify key, and it decides which pair of listeners is attached.
 * finishWithResult ends the flow. In verify mode it just finishes. Otherwise it forwards to
 * VaultSecurityActivity when no secondary password is stored, or clears the flag key, resets
 * AppContextHolder.lockShown and returns RESULT_OK. The companion helpers work on a passed-in
 * instance to show the forgot-password dialog or restore the setup screen.
 */
package com.bramerel.hidden.gallery.lock.activity

import app.actions.DeleteDataWrapper
import android.app.Activity
import android.content.Intent
import app.tips.TipsDialogCallback
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import app.analytics.PreferenceStore
import app.dialog2.ConfirmDialog
import app.dialog2.VaultEditDialog
import app.lock2.FirstGuideSupplier
import app.lock2.PatternCompleteListener
import app.lock2.SetPasswordCallback
import app.lock2.SetPasswordClickListener
import app.slideshow.SwitchFunction
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.extensions.hide
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.extensions.show
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultSecurityActivity
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityLockFirstGuideBinding
import data.model.storage.FilterOptions
import ContextHolder.AppContextHolder

/**
 * SetPasswordActivity：設置密碼guide
 */
class SetPasswordActivity : BaseActivity() {

    val binding by lazy { ActivityLockFirstGuideBinding.inflate(layoutInflater) }
    var mode: String? = null
    var finishOnly = false
    var showNotification = false

    var attemptCount = 0
    var passwordBuffer: String = import__2.catch__3(byteArrayOf(), byteArrayOf())

    var savedAction: String? = null
    /**
     * Both this default and the intent lookup default to true, so only an explicit false extra
     * changes it; the value is forwarded to VaultSecurityActivity.
     */
    var isVaultRequest = true

    val rootView: ConstraintLayout
        get() = binding.rootView

    override fun getRootLayout(): ConstraintLayout = rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(rootView)

        mode = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        showNotification = intent.getBooleanExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)
        // Fixed once here; it controls both the listener choice below and the branch taken by
        // finishWithResult.
        finishOnly = (mode == import__2.catch__3(byteArrayOf(), byteArrayOf())) //verify
        isVaultRequest = intent.getBooleanExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), true)

        binding.goBackButton.setOnClickListener(SetPasswordClickListener(this, 0))

        binding.patternReset.setOnClickListener(SetPasswordClickListener(this, 1))

        binding.switchLayout.setOnClickListener(SetPasswordClickListener(this, 2))

        //update view
        setupLockView()
        // Marks the first step indicator as current in the two-step guide.
        binding.guideOne.isSelected = true

        //tips
        if (showNotification) {
            // The tips form of ConfirmDialog takes a TipsDialogCallback; SwitchFunction(8) hears the button
            val tips = object : TipsDialogCallback { override fun invoke(p1: Any?) { SwitchFunction(8).invoke(p1) } }
            // The tips form gets a FilterOptions whose label carries the message text and whose
            // count carries the button's string id.
            ConfirmDialog(this as Activity, FilterOptions(label = getString(R.string.vault_lock_password_notification), count = R.string.got_it), tips).show()
        }

        // Dots are attached before either branch, so the PIN view has them in both verify and
        // setup mode.
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots)

        // Verify mode hides the step indicators, the switch row and the divider, leaving only the
        // lock view and the verify prompt.
        if (finishOnly) {
            binding.guideOne.hide()
            binding.guideTwo.hide()
            binding.switchLayout.hide()
            binding.lineView.hide()

            binding.drawPattern.text = getString(R.string.verify_your_password)
            binding.patternView.setPatternListener(patternVerifyListener)
            binding.pinLockView.pinLockListener = confirmListener
        } else {
            //第一次畫圖
            binding.drawPattern.text = if (PreferenceStore.primary == import__2.catch__3(byteArrayOf(), byteArrayOf())) getString(R.string.draw_an_unlock_pattern) else getString(R.string.enter_your_pin)

            binding.patternView.setPatternListener(patternListener)
            binding.pinLockView.pinLockListener = pinListener
        }

        //返回鍵處理
        MediaUtils.addBackPressedCallback(this, FirstGuideSupplier(this, 0) as () -> Unit)
    }

    /**
     * 設置lock view
     */
    private fun setupLockView() {
        // Exactly one of the pattern and PIN views is visible, because the second call uses the
        // negated flag. The pattern view pairs with the connectFourDots hint, and the PIN view
        // with its indicator dots.
        val isPattern = PreferenceStore.primary == import__2.catch__3(byteArrayOf(), byteArrayOf())

        binding.patternView.setVisibleOrGone(isPattern)
        binding.pinLockView.setVisibleOrGone(!isPattern)

        binding.connectFourDots.setVisibleOrGone(isPattern)
        binding.indicatorDots.setVisibleOrGone(!isPattern)
    }

    //設置PIN監聽
    private val pinListener = SetPasswordCallback(this, 0)

    //驗證PIN監聽
    private val confirmListener = SetPasswordCallback(this, 1)

    //設置圖案監聽
    private val patternListener = PatternCompleteListener(this, 0)

    //驗證圖案監聽
    private val patternVerifyListener = PatternCompleteListener(this, 1)

    /**
     * Three outcomes: finish only (verify mode), forward to security setup, or return RESULT_OK to
     * the caller.
     */
    fun finishWithResult() {
        if (finishOnly) {
            finish()
        } else {
            //檢查是否有密碼
            if (PreferenceStore.getSecondary().isEmpty()) {
                //直接跳至設置密碼guide
                Intent(this, VaultSecurityActivity::class.java).run {
                    putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), true)
                    putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), isVaultRequest)
                    startActivity(this)
                }
                finish()
            } else {
                // Clears the stored flag and the in-memory lockShown before returning RESULT_OK,
                // so both read as false once this screen is gone.
                PreferenceStore.editor.putBoolean(PreferenceStore.flagKey, false)

                AppContextHolder.lockShown = false

                Intent().run {
                    val bundle = Bundle().apply {
                        // The result bundle carries a serializable 0 and a true boolean, and is
                        // wrapped as a single extra on the result intent.
                        putSerializable(import__2.catch__3(byteArrayOf(), byteArrayOf()), 0)
                        putBoolean(import__2.catch__3(byteArrayOf(), byteArrayOf()), true)
                    }
                    putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), bundle)
                    setResult(RESULT_OK, this)
                }

                finish()
            }
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0

        /**
         * Returns silently when no secondary password is stored; otherwise it opens
         * VaultEditDialog with DeleteDataWrapper(context, 22) as its action.
         */
        fun showForgotPasswordDialog(context: SetPasswordActivity) {
            val hasPassword = PreferenceStore.getSecondary().isNotEmpty()
            //check if secondary is empty
            if (!hasPassword) {
                return
            }

            VaultEditDialog(context, R.string.forgot_your_password, R.string.reset_security_questions, false, R.string.reset, null, DeleteDataWrapper(context, 22)).show()
        }

        /**
         * Restores the setup state: it shows the guide views that verify mode hides, resets the
         * prompt from the stored mode and reattaches the setup listeners. As a companion member it
         * can read the instance's private listener fields.
         */
        fun setupLockScreen(context: SetPasswordActivity) {
            //取消reset
            context.binding.guideOne.show()
            context.binding.guideTwo.show()
            context.binding.switchLayout.show()
            context.binding.lineView.show()

            //text
            context.binding.drawPattern.text = if (PreferenceStore.primary == import__2.catch__3(byteArrayOf(), byteArrayOf())) context.getString(R.string.draw_an_unlock_pattern) else context.getString(R.string.enter_your_pin)

            context.binding.patternView.setPatternListener(context.patternListener)
            context.binding.pinLockView.attachIndicatorDots(context.binding.indicatorDots)
            context.binding.pinLockView.pinLockListener = context.pinListener
        }
    }
}
