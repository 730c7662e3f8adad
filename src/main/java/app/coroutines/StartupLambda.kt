/*
 * Runs one startup step chosen by mode. Mode 0 reveals the splash progress views, may preload
 * native ads, starts loading the app-open ad and launches the splash progress coroutine in the
 * activity's lifecycle scope. Any other mode does nothing.
 */
package app.coroutines

import ads.AppOpenAds
import ads.NativeAdManager
import ContextHolder.AppContextHolder
import app.util.LifecycleScopes
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.activities.SplashActivity
import com.bramerel.hidden.gallery.base.BaseActivity
import kotlinx.coroutines.launch

class StartupLambda(
    private val activity: BaseActivity,
    private val flag: Int,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 requires a SplashActivity, and any other activity type makes this cast
                // throw.
                val activity = activity as SplashActivity
                val bind = activity.binding
                MediaUtils.show(bind.splashProgressText)
                MediaUtils.show(bind.splashProgressProgressbar)

                // Preloading happens only when flag is 0, which queues three native ad requests
                // with keys returned by catch__3.
                if (flag == 0) {
                    val cache = NativeAdManager.cachedAds
                    val app = App.instance
                    NativeAdManager.preloadAd(AppContextHolder.getContext(), androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    NativeAdManager.preloadAd(AppContextHolder.getContext(), androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    NativeAdManager.preloadAd(AppContextHolder.getContext(), androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                }

                AppOpenAds.loadAd()
                // By the time this coroutine starts, loadAd has already been called.
                LifecycleScopes.getLifecycleScope(activity).launch(block = SplashProgressCoroutine(activity))
            }
            else -> {
                // The swipe guide's overlay: written against another layout of that screen, see StartupLambdaOrphanRoles.kt
            }
        }
    }
}
