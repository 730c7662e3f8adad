package ads

import app.util.FrameworkHelper
import app.util2.MediaUtils
import binding.AdBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Ad listener of the native loads that have no activity: kind 0 preloads an ad unit (target is its id),
 * kind 1 fills the lock screen's slot (target is the slot's binding).
 */
class AdLoadListener(private val target: Any?, private val kind: Int) : AdListener() {

    override fun onAdClicked() {
        FrameworkHelper.recordTimestamp()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (kind) {
            // the unit may be asked for again
            0 -> NativeAdManager.loadingIds.remove(target as String)
            // the slot is hidden, the lock screen stays as it is
            else -> MediaUtils.hide((target as AdBinding).root)
        }
    }
}
