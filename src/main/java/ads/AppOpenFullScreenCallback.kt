package ads

import app.lock.loader.AdCallback
import app.util.FrameworkHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenFullScreenCallback(private val listener: AdCallback) : FullScreenContentCallback() {
    /**
     * Called when full screen content is dismissed.
     */
    override fun onAdDismissedFullScreenContent() {
        AppOpenAds.appOpenAd = null
        FrameworkHelper.notificationFlag = false
        listener.onComplete()

        AppOpenAds.loadAd()
    }

    /**
     * Called when fullscreen content failed to show.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AppOpenAds.appOpenAd = null
        FrameworkHelper.notificationFlag = false
        listener.onComplete()

        AppOpenAds.loadAd()
    }

    /**
     * Called when fullscreen content is shown.
     */
    override fun onAdShowedFullScreenContent() {

    }
}
