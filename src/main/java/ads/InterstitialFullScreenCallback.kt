/*
 * Ends an interstitial show. On dismissal or failure it clears hasStoragePermissionCached, calls
 * the listener and empties the ad's cache slot; clicks record a timestamp.
 */
package ads

import app.lock.loader.AdCallback
import app.util.FrameworkHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialFullScreenCallback(
    private val listener: AdCallback,
    private val adKey: String
) : FullScreenContentCallback() {
    /**
     * Called when the ad failed to show full screen content.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // A failed show leaves lastShownTime alone, so the cooldown does not start.
        FrameworkHelper.hasStoragePermissionCached = false

        listener.onComplete()
        InterstitialAds.cachedAds[adKey] = null
    }

    /**
     * Called when ad is dismissed.
     */
    override fun onAdDismissedFullScreenContent() {
        FrameworkHelper.hasStoragePermissionCached = false

        // This is set before the listener runs, so any show requested from the listener falls
        // inside the 20-second cooldown.
        InterstitialAds.lastShownTime = System.currentTimeMillis()
        listener.onComplete()
        InterstitialAds.cachedAds[adKey] = null
    }

    override fun onAdClicked() {
        FrameworkHelper.recordTimestamp()
    }
}
