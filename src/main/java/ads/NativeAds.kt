package ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** The banner slot of a screen: BannerAdListener puts the banner into the slot once it has loaded. */
object NativeAds {
    fun loadInto(activity: Activity, container: FrameLayout, adUnitId: String) {
        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        adView.setAdSize(AdSize.BANNER)
        adView.adListener = BannerAdListener(adUnitId, adView, container)
        adView.loadAd(AdRequest.Builder().build())
    }
}
