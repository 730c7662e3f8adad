/*
 * Keeps at most one app-open ad, loads it on demand and shows it while it is fresh.
 * AppOpenLoadCallback stores the loaded ad, stamps loadTime and clears isLoadingAd.
 * AppOpenFullScreenCallback clears the ad and FrameworkHelper.notificationFlag when the ad closes
 * or fails to show, then calls loadAd for the next one.
 */
package ads

import android.app.Activity
import app.lock.loader.AdCallback
import app.util.FrameworkHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.bramerel.hidden.gallery.App
import kotlin.time.Duration.Companion.hours

object AppOpenAds {
    val adUnitId = androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
    var appOpenAd: AppOpenAd? = null
    var loadTime: Long = 0

    var isLoadingAd = false

    fun loadAd() {
        // A new request is skipped while one is in flight, or while the held ad is under four
        // hours (14,400,000 ms) old.
        if (isLoadingAd) return
        if (appOpenAd != null) {
            val now = System.currentTimeMillis()
            val diff = now - loadTime
            if (diff < 4.hours.inWholeMilliseconds) return
        }
        // Create a new ad request.
        isLoadingAd = true
        val adRequest: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            App.instance,
            adUnitId,
            adRequest,
            AppOpenLoadCallback()
        )
    }

    fun showAdIfAvailable(activity: Activity, listener: AdCallback) {
        val now = System.currentTimeMillis()
        val diff = now - loadTime

        // While loadTime is still 0, diff is the whole epoch time, far past four hours, so the
        // caller continues at once and a load starts.
        if (diff < 4.hours.inWholeMilliseconds) {
            // While notificationFlag is set, neither branch runs and the listener is not called
            // here.
            if (!FrameworkHelper.notificationFlag) {

                if (appOpenAd != null && System.currentTimeMillis() - loadTime < 4.hours.inWholeMilliseconds) {
                    appOpenAd?.fullScreenContentCallback = AppOpenFullScreenCallback(listener)
                    FrameworkHelper.notificationFlag = true
                    appOpenAd?.show(activity)
                } else {
                    listener.onComplete()
                    loadAd()
                }
            }
        } else {
            listener.onComplete()
            loadAd()
        }
    }
}
