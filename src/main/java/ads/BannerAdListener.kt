/*
 * Puts a banner AdView into its container once the banner loads and records a timestamp on clicks;
 * the other ad events do nothing.
 */
package ads

import ai.ultraphoto.hiddengallery.plus.Doodler
import android.widget.FrameLayout
import app.util.FrameworkHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.bramerel.hidden.gallery.App

class BannerAdListener(
    private val adKey: String,
    private val adView: AdView,
    private val container: FrameLayout,
) : AdListener() {
    override fun onAdLoaded() {
        Doodler.doSet(adKey, adView)
        // Clearing the container first leaves the banner as its only child.
        container.removeAllViews()
        container.addView(adView)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {}

    override fun onAdImpression() {}

    override fun onAdOpened() {}

    override fun onAdClicked() {
        // If App.instance is null, this throws IllegalStateException before the timestamp is
        // recorded.
        checkNotNull(App.instance)
        FrameworkHelper.recordTimestamp()
    }

    override fun onAdClosed() {}
}
