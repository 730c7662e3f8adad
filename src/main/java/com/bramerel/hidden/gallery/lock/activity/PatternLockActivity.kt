/*
 * Presents the unlock screen for a locked app. onCreate loads an ad, draws edge to edge, blocks
 * screenshots with FLAG_SECURE and registers a back handler. It then reads the target package from
 * the intent and shows that app's label and icon. The stored lock mode in PreferenceStore.primary
 * decides whether the pattern view or the PIN view with its indicator dots is visible. Only the
 * matching view gets a listener.
 */
package com.bramerel.hidden.gallery.lock.activity

import ads.NativeAdManager
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import app.analytics.PreferenceStore
import app.coroutines.LazyObjectFactory
import app.factory.PatternLockCallback
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.activities.NativeTypeEnum
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityPatternLockBinding
import okhttp3.for__2

/**
 * PatternLockActivity：已鎖定應用的解鎖畫面
 */
class PatternLockActivity : BaseActivity() {

    /**
     * Lazy, so rootView in onCreate is what inflates the layout; reading it earlier would need a
     * layoutInflater that is not yet ready.
     */
    val binding by lazy { ActivityPatternLockBinding.inflate(layoutInflater) }
    var action: String? = null

    val rootView: ConstraintLayout
        get() = binding.rootView

    override fun getRootLayout(): ConstraintLayout = rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(rootView)

        NativeAdManager.loadAdIntoLayout(this, import__2.catch__3(byteArrayOf(), byteArrayOf()), binding.patternNativeFrame, NativeTypeEnum.GUIDE)

        // Edge to edge (EdgeToEdge.enable of newer androidx.activity)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        //禁止截圖
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        //返回鍵處理
        MediaUtils.addBackPressedCallback(this, LazyObjectFactory(14) as () -> Unit)

        action = intent.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        // orEmpty turns a missing extra into an empty package name, so the label and icon lookups
        // always receive a non-null String.
        val packageName = action.orEmpty()
        // App.instance is force-unwrapped here and on the next line; if it is null, onCreate
        // throws before any view is filled.
        val appName = App.instance!!.getAppLabel(this, packageName)
        val drawable = App.instance!!.getAppIcon(this, packageName)

        binding.patternLockTitle.text = appName
        binding.appIcon.setImageDrawable(drawable)

        // The mode is read once, so every visibility check and the listener choice below see the
        // same value.
        val mode = PreferenceStore.primary
        binding.patternLockView.setVisibleOrGone(mode == import__2.catch__3(byteArrayOf(), byteArrayOf()))

        binding.pinLockIndicatorDots.setVisibleOrGone(mode == import__2.catch__3(byteArrayOf(), byteArrayOf()))
        binding.pinLockView.setVisibleOrGone(mode == import__2.catch__3(byteArrayOf(), byteArrayOf()))
        // Visibility and listener wiring compare the mode separately. A mode matching neither
        // branch key leaves both lock views without a listener.
        if (mode == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            binding.patternLockView.setPatternListener(patternListener)
        } else if (mode == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            binding.pinLockView.attachIndicatorDots(binding.pinLockIndicatorDots)
            binding.pinLockView.pinLockListener = pinListener
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Created when the activity object is constructed, before onCreate runs, so it already exists
     * when onCreate attaches it to the pattern view.
     */
    private val patternListener = PatternLockCallback(this, 3)

    /**
     * Built at construction like the pattern listener, so pinLockListener can be assigned directly
     * in onCreate.
     */
    private val pinListener = for__2(this, 20)

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
