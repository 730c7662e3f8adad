/*
 * Ends an interstitial load for one ad id. Both outcomes release the id's loadingIds entry, and a
 * successful load also caches the ad.
 */
package ads

import ai.ultraphoto.hiddengallery.plus.Doodler
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(private val adId: String) : InterstitialAdLoadCallback() {
    /**
     * Called when an ad fails to load.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Without this removal, loadInterstitial would refuse every later request for this id.
        InterstitialAds.loadingIds.remove(adId)
    }

    /**
     * Called when an ad loads.
     */
    override fun onAdLoaded(ad: InterstitialAd) {
        Doodler.doSet(adId, ad)
        InterstitialAds.loadingIds.remove(adId)
        InterstitialAds.cachedAds[adId] = ad
    }
}
