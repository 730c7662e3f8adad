/*
 * Uses the same placement logic as ActivityNativeAdPlacer but without the finishing-activity
 * check: the ad fills the slot unless another view occupies the container.
 */
package ads

import ai.ultraphoto.hiddengallery.plus.Doodler
import android.widget.FrameLayout
import binding.AdBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.bramerel.hidden.gallery.activities.NativeTypeEnum

class NativeAdPlacer(
    private val container: FrameLayout,
    private val binder: AdBinding,
    private val key: String,
    private val nativeType: NativeTypeEnum,
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        if (container.childCount != 0 && container.getChildAt(0) != binder.root) {
            ad.destroy()
        } else {
            val adBinder = binder
            // The earlier ad under this key is destroyed before its entry is overwritten, so it is
            // not left undestroyed when replaced.
            NativeAdManager.getCachedAd(key)?.destroy()
            NativeAdManager.cachedAds[key] = ad
            Doodler.doSet(key, ad)
            NativeAdManager.populateAdView(key, ad, adBinder, nativeType)
            NativeAdManager.lastShownTime = System.currentTimeMillis()

        }
    }
}
