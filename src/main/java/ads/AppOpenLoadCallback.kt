package ads

import ai.ultraphoto.hiddengallery.plus.Doodler
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback : AppOpenAd.AppOpenAdLoadCallback() {
    /**
     * Called when an app open ad has failed to load.
     *
     * @param loadAdError the error.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AppOpenAds.isLoadingAd = false
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        // Called when an app open ad has loaded.
        AppOpenAds.appOpenAd = ad
        AppOpenAds.isLoadingAd = false
        Doodler.doSet(AppOpenAds.adUnitId, ad)
        AppOpenAds.loadTime = System.currentTimeMillis()
    }
}
