/*
 * Sets up or checks the vault lock, using either a drawn pattern or a PIN. onCreate chooses set-up
 * mode when no password is stored, showing the guide and the switch. When a password exists, the
 * stored lock mode chooses between the pattern views and the PIN views. pinListener and
 * patternListener receive input, and onUnlockComplete decides which screen follows; this screen
 * finishes in every branch.
 */
package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivitySetPasswordBinding
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import app.factory.PatternLockCallback
import app.coroutines.PasswordButtonListener
import app.coroutines.LazyObjectFactory
import ads.NativeAds
import app.analytics.PreferenceStore
import app.util2.MediaUtils

/**
 * 隐藏保险箱密码管理
 */
class VaultPasswordActivity : BaseActivity() {

    /**
     * This holds the stored password only when one exists and stays null in set-up mode.
     */
    var savedPassword: String? = null
    /**
     * This is true when no password is stored yet, meaning this visit creates one.
     */
    var setPassword: Boolean = false
    var attemptCount: Int = 0
    var useVault: Boolean = false
    var hintText: String = import__2.catch__3(byteArrayOf(), byteArrayOf())
    private val bindingHolder = lazy { ActivitySetPasswordBinding.inflate(layoutInflater) }
    val binding by bindingHolder
    /**
     * Both listeners are built with this activity and attached to the lock views in onCreate.
     */
    val pinListener = MultiTargetHandler(this, 28)
    val patternListener = PatternLockCallback(this, 2)

    override fun getRootLayout(): ConstraintLayout = binding.rootView

    companion object {
        val defaultMode = 0

        @JvmStatic
        fun openSecuritySettings(activity: VaultPasswordActivity) {
            val intent = Intent(activity, VaultSecurityActivity::class.java)
            intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)
            activity.startActivity(intent)
            activity.finish()
        }


        fun onUnlockComplete(activity: VaultPasswordActivity) {
            // Only a first-time set-up with no stored security answer detours to
            // VaultSecurityActivity. The early return skips opening VaultActivity in that case.
            if (activity.setPassword && TextUtils.isEmpty(PreferenceStore.getSecurityAnswer())) {
                val intent = Intent(activity, VaultSecurityActivity::class.java)
                intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), true)
                activity.startActivity(intent)
                activity.finish()
                return
            }
            if (activity.useVault) {
                val intent = Intent(activity, VaultActivity::class.java)
                activity.startActivity(intent)
            }
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        NativeAds.loadInto(this,
            binding.nativeFrame, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        // useVault is true only when the string extra equals the expected value. A missing extra
        // gives null, which never equals a String, so useVault stays false.
        useVault = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf())) ==
            import__2.catch__3(byteArrayOf(), byteArrayOf())
        binding.drawPattern.isSelected = true
        val storePassword = PreferenceStore.getPassword()
        val mode = PreferenceStore.getLockMode()
        // An empty stored password puts the screen in set-up mode.
        setPassword = storePassword.isEmpty()
        MediaUtils.setVisibleOrGone(binding.setPasswordGuide, setPassword)
        MediaUtils.setVisibleOrGone(binding.imageFilterView, setPassword.not())
        MediaUtils.setVisibleOrGone(binding.switchLayout, setPassword)
        if (setPassword) {
            binding.guideTwo.isSelected = true
        } else {
            savedPassword = storePassword
            // draw is true only when the stored mode equals the pattern value. It toggles each
            // pattern view against its PIN counterpart.
            val draw = mode == import__2.catch__3(byteArrayOf(), byteArrayOf())
            MediaUtils.setVisibleOrGone(binding.patternView, draw)
            MediaUtils.setVisibleOrGone(binding.pinLockView, draw.not())
            MediaUtils.setVisibleOrGone(binding.connectFourDots, draw)
            MediaUtils.setVisibleOrGone(binding.indicatorDots, draw.not())

            // In PIN mode the lock mode is written back to PreferenceStore and hintText is
            // replaced.
            if (draw.not()) {
                PreferenceStore.setLockMode(
                    import__2.catch__3(byteArrayOf(), byteArrayOf())
                )
                hintText = import__2.catch__3(byteArrayOf(), byteArrayOf())
            }
        }


        binding.patternView.setPatternListener(patternListener)
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots)
        binding.pinLockView.setPinLockListener(pinListener)
        binding.vaultViewerToolbar.setNavigationOnClickListener(PasswordButtonListener(this,0))
        binding.patternReset.setOnClickListener(PasswordButtonListener(this,1))
        binding.switchLayout.setOnClickListener(PasswordButtonListener(this,2))
        // Back presses are handled by LazyObjectFactory(6).
        MediaUtils.addBackPressedCallback(this, LazyObjectFactory(6) as () -> Unit)
    }




}
