/*
 * Handles a native ad load failure by passing the ad's root view to MediaUtils.hide after a
 * one-second delay and resetting NativeAdManager's last-shown time; clicks record a timestamp.
 */
package ads

import app.util.FrameworkHelper
import app.util.LifecycleScopes
import app.util2.MediaUtils
import binding.AdBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.bramerel.hidden.gallery.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class DelayedRootAdListener(private val activity: BaseActivity, private val holder: AdBinding) :
    AdListener() {

    override fun onAdClicked() {
        FrameworkHelper.recordTimestamp()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // For a finishing activity nothing is scheduled, and lastShownTime is left unchanged.
        if (activity.isFinishing) {
            return
        }
        // The delay runs inside a coroutine, so the reset below happens at once, before the hide.
        LifecycleScopes.lifecycleScope(activity).launch {
            delay(1.seconds.inWholeMilliseconds)
            MediaUtils.hide(holder.root)
        }

        NativeAdManager.lastShownTime = 0
    }
}
