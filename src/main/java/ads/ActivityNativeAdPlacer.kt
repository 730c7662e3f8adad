/*
 * Places a loaded native ad into a slot only while the activity is live and the container is
 * either empty or already holds this binding's root; otherwise the ad is destroyed.
 */
package ads

import ai.ultraphoto.hiddengallery.plus.Doodler
import android.widget.FrameLayout
import binding.AdBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.bramerel.hidden.gallery.activities.NativeTypeEnum
import com.bramerel.hidden.gallery.base.BaseActivity

class ActivityNativeAdPlacer(
    private val activity: BaseActivity,
    private val container: FrameLayout,
    private val binder: AdBinding,
    private val key: String,
    private val nativeType: NativeTypeEnum,
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        when {
            activity.isFinishing -> {
                ad.destroy()
            }

            // A different view occupies the container, so this ad has nowhere to go.
            container.childCount != 0 && container.getChildAt(0) != binder.root -> {
                ad.destroy()
            }

            else -> {
                val adBinder = binder
                val view = NativeAdManager.cachedAds
                // The previous ad for this key is destroyed before its map entry is overwritten,
                // so the replaced ad is still released.
                NativeAdManager.getCachedAd(key)?.destroy()
                view[key] = ad
                Doodler.doSet(key, ad)
                NativeAdManager.populateAdView(key, ad, adBinder, nativeType)
                NativeAdManager.lastShownTime = System.currentTimeMillis()

            }
        }
    }
}
