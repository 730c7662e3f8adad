/*
 * Starts the Google Mobile Ads SDK with App.instance.
 */
package ads

import com.google.android.gms.ads.MobileAds
import com.bramerel.hidden.gallery.App

object MobileAdsInitializer {
    @JvmStatic
    fun initialize() {
        MobileAds.initialize(App.instance)
    }

}
