/*
 * Caches one interstitial per ad id, lets each id load only once at a time, and shows a cached ad
 * only outside a 20-second cooldown. The load and full-screen callbacks update the cache,
 * loadingIds and lastShownTime.
 */
package ads

import android.app.Activity
import app.lock.loader.AdCallback
import app.util.FrameworkHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.bramerel.hidden.gallery.App

object InterstitialAds {
    val cachedAds: HashMap<String, InterstitialAd?> = HashMap()

    val loadingIds = ArrayList<String>()
    var lastShownTime: Long = 0L
    fun isCached(adId: String) = cachedAds[adId] != null
    fun showInterstitial(activity: Activity, adId: String, callback: AdCallback) {
        val now = System.currentTimeMillis()
        val diffSeconds = (now - lastShownTime) / 1000
        // Seconds are whole numbers: an ad shown 19,999 ms ago gives 19, so the caller continues
        // without an ad. The starting lastShownTime of 0 always passes this check.
        if (diffSeconds < 20 || !isCached(adId)) {
            callback.onComplete()
        } else {
            val ad = cachedAds[adId]!!
            ad.fullScreenContentCallback = InterstitialFullScreenCallback(callback,adId)
            FrameworkHelper.hasStoragePermissionCached = true
            ad.show(activity)
        }
    }
    @JvmStatic
    fun loadInterstitial(adId: String) {
        if (adId in loadingIds || isCached(adId)) return
        loadingIds.add(adId)
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(App.instance, adId, adRequest, InterstitialLoadCallback(adId))
    }

}
