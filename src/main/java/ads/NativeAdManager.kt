/*
 * Holds native ads from the Google Mobile Ads SDK and places them into FrameLayout containers, for
 * activities and for a lock service. One singleton keeps its state in collections keyed by ad unit
 * id: ids being preloaded, preloaded ads paired with a shown flag, and a cache of ads, while
 * lastShownTime records when an ad was last put on screen. The load methods first inflate a
 * binding chosen by NativeTypeEnum, start its shimmer and swap it into the container. They then
 * start an AdLoader whose callbacks receive the ad, and populateAdView binds the ad's fields into
 * that same binding. The binding class must match the enum value passed along, because
 * populateAdView picks its cast from that value.
 */
package ads

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.work.import__2
import binding.AdBinding
import app.click.ClickDispatcher
import app.dispatch.CallbackDispatcher
import app.util2.MediaUtils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import com.bramerel.hidden.gallery.activities.NativeTypeEnum
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.AdFullNativeBinding
import com.bramerel.hidden.gallery.databinding.AdGuideNativeBinding
import com.bramerel.hidden.gallery.databinding.AdNativeLanguageBinding
import com.bramerel.hidden.gallery.databinding.AdNativeLockFinishBinding
import com.bramerel.hidden.gallery.databinding.AdNativeNormalBinding
import com.bramerel.hidden.gallery.lock.service.GalleryLockService

object NativeAdManager {
    /**
     * Ads keyed by ad unit id, and values may be null. getCachedAd reads it, and removeCachedAd
     * and clearStaleAd remove and destroy entries. No method in this object adds to it.
     */
    val cachedAds = HashMap<String, NativeAd?>()
    /**
     * Ad unit ids whose preload request has been started. preloadAd adds the id before loading and
     * returns early while the id is listed.
     */
    val loadingIds = ArrayList<String>()
    /**
     * Preloaded ads per unit id, each paired with a flag that markAdShown sets to true.
     * destroyPendingAd frees only entries whose flag is true.
     */
    val pendingAds = HashMap<String, Pair<NativeAd?, Boolean>>()

    /**
     * Epoch millis set when showAdInLayout finishes, and reset to 0 by destroyPendingAd and
     * removeCachedAd. Because clearStaleAd measures against it, a value of 0 makes any cached ad
     * count as stale.
     */
    var lastShownTime = 0L

    /**
     * Returns null both when the id has no entry and when the entry holds a null ad.
     */
    fun getPendingAd(adUnitId: String): NativeAd? = pendingAds[adUnitId]?.first

    /**
     * Pair is immutable, so the entry is replaced by a copy with the flag set and the same ad. An
     * unknown id is ignored, so no entry is created.
     */
    fun markAdShown(adUnitId: String) {
        val current = pendingAds[adUnitId] ?: return
        pendingAds[adUnitId] = current.copy(second = true)
    }

    /**
     * Starts a request unless one is already listed for the id or a pending entry exists. A shown
     * ad that has not been destroyed therefore also blocks a new preload. The loaded ad goes to
     * CallbackDispatcher and load events go to AdLoadListener, built here with the id and 0.
     */
    fun preloadAd(context: Context, adUnitId: String) {
        if (adUnitId in loadingIds) return
        if (pendingAds.containsKey(adUnitId)) return

        // The id is recorded before loadAd, so a repeated call made while this request runs
        // returns at the first check.
        loadingIds.add(adUnitId)

        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd(CallbackDispatcher(adUnitId, 24))
            .withAdListener(AdLoadListener(adUnitId, 0))
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Only frees an ad already marked as shown, so a preloaded ad that nobody has displayed stays
     * available. The entry is removed before destroy so getPendingAd cannot hand out a destroyed
     * ad.
     */
    fun destroyPendingAd(adUnitId: String) {
        val entry = pendingAds[adUnitId] ?: return
        if (!entry.second) return

        pendingAds.remove(adUnitId)
        entry.first?.destroy()

        lastShownTime = 0L
    }

    fun getCachedAd(adUnitId: String): NativeAd? = cachedAds[adUnitId]

    /**
     * remove returns the old value, so destroy runs only when a non-null ad was cached. The timer
     * is reset either way.
     */
    fun removeCachedAd(adUnitId: String) {
        cachedAds.remove(adUnitId)?.destroy()
        lastShownTime = 0L
    }

    /**
     * Staleness uses whole seconds through integer division. 15,999 ms elapsed gives 15, which
     * keeps the ad. 16,000 ms gives 16, which removes it. With lastShownTime at 0 the elapsed time
     * is the full clock value, so the ad is always removed.
     */
    fun clearStaleAd(activity: BaseActivity, adUnitId: String, adContainer: FrameLayout) {
        val elapsed = System.currentTimeMillis() - lastShownTime
        if (elapsed / 1000 > 15) {
            cachedAds.remove(adUnitId)?.destroy()
            // The cached ad is destroyed even for a finishing activity. Only the clearing of the
            // container is skipped then.
            if (activity.isFinishing) return
            adContainer.removeAllViews()
        }
    }

    /**
     * Displays an ad the caller already holds, for example from getPendingAd. Only GUIDE selects
     * the guide layout, and every other type gets the normal binding. The same typeEnum then goes
     * to populateAdView, which chooses its cast from it.
     */
    fun showAdInLayout(
        activity: GuidePagesActivity,
        nativeAd: NativeAd,
        nativeAdLayout: FrameLayout,
        adUnitId: String,
        typeEnum: NativeTypeEnum,
    ) {
        val adViewHolder: AdBinding = if (typeEnum == NativeTypeEnum.GUIDE) {
            AdGuideNativeBinding.inflate(activity.layoutInflater).apply {
                shimmerContainer.startShimmer()
            }
        } else {
            AdNativeNormalBinding.inflate(activity.layoutInflater).apply {
                shimmerContainer.startShimmer()
            }
        }

        MediaUtils.show(nativeAdLayout)
        // Clearing before adding leaves exactly one ad view in the container.
        nativeAdLayout.removeAllViews()
        nativeAdLayout.addView(adViewHolder.root)
        // Marking happens before population, so from here on destroyPendingAd will free this
        // unit's pending ad.
        markAdShown(adUnitId)
        populateAdView(adUnitId, nativeAd, adViewHolder, typeEnum)
        // Set after population. This starts the 15-second window checked by clearStaleAd.
        lastShownTime = System.currentTimeMillis()
    }

    /**
     * Requests a new ad on every call and uses none of the stored maps. The shimmer placeholder
     * appears in the container at once. ActivityNativeAdPlacer receives the loaded ad with the
     * container, binding, id and type, and DelayedRootAdListener receives load events with the
     * binding. Nothing is inflated for a finishing activity.
     */
    fun loadAdIntoLayout(
        activity: BaseActivity,
        adUnitId: String,
        adContainer: FrameLayout,
        typeEnum: NativeTypeEnum,
    ) {
        if (activity.isFinishing) return

        if (activity.isFinishing) return

        // LANGUAGE, GUIDE and LOCK_FINISH get their own layouts, and any other enum value gets the
        // normal layout.
        val adViewHolder: AdBinding = when (typeEnum) {
            NativeTypeEnum.LANGUAGE -> {
                AdNativeLanguageBinding.inflate(activity.layoutInflater).apply {
                    shimmerContainer.startShimmer()
                }
            }

            NativeTypeEnum.GUIDE -> {
                AdGuideNativeBinding.inflate(activity.layoutInflater).apply {
                    shimmerContainer.startShimmer()
                }
            }

            NativeTypeEnum.LOCK_FINISH -> {
                AdNativeLockFinishBinding.inflate(activity.layoutInflater).apply {
                    shimmerContainer.startShimmer()
                }
            }

            else -> {
                AdNativeNormalBinding.inflate(activity.layoutInflater).apply {
                    shimmerContainer.startShimmer()
                }
            }
        }

        // Replaces whatever the container held with the placeholder before the request is sent.
        adContainer.removeAllViews()
        adContainer.addView(adViewHolder.root)

        val adLoader = AdLoader.Builder(activity, adUnitId)
            .forNativeAd(ActivityNativeAdPlacer(activity, adContainer, adViewHolder, adUnitId, typeEnum))
            .withAdListener(
                DelayedRootAdListener(
                    activity,
                    adViewHolder
                )
            )
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Works like loadAdIntoLayout but takes a service as the Context, so there is no finishing
     * check. The inflater comes from the service's getSystemService lookup and is cast to
     * LayoutInflater, and that cast throws if the lookup returns anything else.
     */
    fun loadAdForLockService(
        service: GalleryLockService,
        adUnitId: String,
        containerLayout: FrameLayout,
        typeEnum: NativeTypeEnum,
    ) {
        // Same type-to-layout mapping as loadAdIntoLayout, with any unlisted value getting the
        // normal layout.
        val adViewHolder: AdBinding = when (typeEnum) {
            NativeTypeEnum.LANGUAGE -> {
                AdNativeLanguageBinding.inflate(
                    service.getSystemService(import__2.catch__3(byteArrayOf(), byteArrayOf())) as LayoutInflater
                ).apply {
                    shimmerContainer.startShimmer()
                }
            }

            NativeTypeEnum.GUIDE -> {
                AdGuideNativeBinding.inflate(
                    service.getSystemService(import__2.catch__3(byteArrayOf(), byteArrayOf())) as LayoutInflater
                ).apply {
                    shimmerContainer.startShimmer()
                }
            }

            NativeTypeEnum.LOCK_FINISH -> {
                AdNativeLockFinishBinding.inflate(
                    service.getSystemService(import__2.catch__3(byteArrayOf(), byteArrayOf())) as LayoutInflater
                ).apply {
                    shimmerContainer.startShimmer()
                }
            }

            else -> {
                AdNativeNormalBinding.inflate(
                    service.getSystemService(import__2.catch__3(byteArrayOf(), byteArrayOf())) as LayoutInflater
                ).apply {
                    shimmerContainer.startShimmer()
                }
            }
        }

        // The placeholder replaces earlier content before the request starts.
        containerLayout.removeAllViews()
        containerLayout.addView(adViewHolder.root)

        // NativeAdPlacer receives the ad here, without an activity. AdLoadListener is built with
        // the binding and 1, unlike the id and 0 used in preloadAd.
        val adLoader = AdLoader.Builder(service, adUnitId)
            .forNativeAd(NativeAdPlacer(containerLayout, adViewHolder, adUnitId, typeEnum))
            .withAdListener(AdLoadListener(adViewHolder, 1))
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Populates an ad view with provided native ad content.
     * The type of layout (e.g., language selection or lock finish) determines how the ad details (like headline, body, etc.) are displayed.
     *
     * @param adUnitId The unique ID of the ad unit.
     * @param nativeAd The native ad object containing the ad content.
     * @param viewBinding The view binding for the ad layout.
     * @param layoutType The type of layout for displaying the ad content.
     */
    fun populateAdView(
        adUnitId: String,
        nativeAd: NativeAd,
        viewBinding: AdBinding,
        layoutType: NativeTypeEnum,
    ) {
        // Each branch casts the binding to the class for its type, and a binding of another class
        // throws ClassCastException. Asset views are registered on the NativeAdView before
        // setNativeAd, which the SDK needs in order to link those views to the ad. A null body or
        // call to action goes to MediaUtils.invisible, null media goes to MediaUtils.hide, and a
        // null icon becomes View.GONE.
        when (layoutType) {
            NativeTypeEnum.LANGUAGE -> {
                val binding = viewBinding as AdNativeLanguageBinding
                val nativeAdView = binding.rootView
                val adHeadline = binding.adHeadline
                nativeAdView.headlineView = adHeadline
                val adBody = binding.adBody
                nativeAdView.bodyView = adBody
                val adCallToActionView = binding.adOpen
                nativeAdView.callToActionView = adCallToActionView
                // The language layout registers a media view and no icon.
                val adMedia = binding.adMedia
                nativeAdView.mediaView = adMedia

                adHeadline.text = nativeAd.headline
                if (nativeAd.body == null) {
                    MediaUtils.invisible(adBody)
                } else {
                    MediaUtils.show(adBody)
                    adBody.text = nativeAd.body
                }
                if (nativeAd.mediaContent == null) {
                    MediaUtils.hide(adMedia)
                } else {
                    adMedia.setMediaContent(nativeAd.mediaContent)
                }
                if (nativeAd.callToAction == null) {
                    MediaUtils.invisible(adCallToActionView)
                } else {
                    MediaUtils.show(adCallToActionView)
                    adCallToActionView.text = nativeAd.callToAction
                    // The call-to-action text colour is parsed at runtime, and parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    adCallToActionView.setTextColor(Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf())))
                }
                // Called only after every asset view has been assigned and filled.
                nativeAdView.setNativeAd(nativeAd)

                // The shimmer placeholder gives way to the ad content in nativeLayout.
                binding.shimmerContainer.apply {
                    stopShimmer()
                    MediaUtils.hide(this)
                }
                MediaUtils.show(binding.nativeLayout)
            }

            NativeTypeEnum.GUIDE -> {
                val binding = viewBinding as AdGuideNativeBinding
                val nativeAdView = binding.rootView
                val adHeadline = binding.adHeadline
                nativeAdView.headlineView = adHeadline
                val adBody = binding.adBody
                nativeAdView.bodyView = adBody
                val adCallToActionView = binding.adOpen
                nativeAdView.callToActionView = adCallToActionView
                // The guide layout registers an icon and no media view.
                val adAppIcon = binding.appIcon
                nativeAdView.iconView = adAppIcon

                adHeadline.text = nativeAd.headline
                if (nativeAd.body == null) {
                    MediaUtils.invisible(adBody)
                } else {
                    MediaUtils.show(adBody)
                    adBody.text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    MediaUtils.invisible(adCallToActionView)
                } else {
                    MediaUtils.show(adCallToActionView)
                    adCallToActionView.text = nativeAd.callToAction
                    adCallToActionView.setTextColor(Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf())))
                }
                // The icon drawable is taken from the ad's image, and the view is removed from
                // layout when the ad has no icon.
                if (nativeAd.icon == null) {
                    adAppIcon.visibility = View.GONE
                } else {
                    adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
                    MediaUtils.show(adAppIcon)
                }
                MediaUtils.hide(binding.shimmerContainer)
                nativeAdView.setNativeAd(nativeAd)

                binding.shimmerContainer.apply {
                    stopShimmer()
                    MediaUtils.hide(this)
                }
                MediaUtils.show(binding.nativeLayout)
                // The call to action is shown at the end of the branch whether or not the ad had
                // call-to-action text.
                MediaUtils.show(adCallToActionView)
            }

            NativeTypeEnum.LOCK_FINISH -> {
                val binding = viewBinding as AdNativeLockFinishBinding
                val nativeAdView = binding.rootView
                val adHeadline = binding.adHeadline
                nativeAdView.headlineView = adHeadline
                val adBody = binding.adBody
                nativeAdView.bodyView = adBody
                val adCallToActionView = binding.adOpen
                nativeAdView.callToActionView = adCallToActionView
                // The lock-finish layout follows the guide layout's assets: headline, body, call
                // to action and icon.
                val adAppIcon = binding.appIcon
                nativeAdView.iconView = adAppIcon

                adHeadline.text = nativeAd.headline
                if (nativeAd.body == null) {
                    MediaUtils.invisible(adBody)
                } else {
                    MediaUtils.show(adBody)
                    adBody.text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    MediaUtils.invisible(adCallToActionView)
                } else {
                    MediaUtils.show(adCallToActionView)
                    adCallToActionView.text = nativeAd.callToAction
                    adCallToActionView.setTextColor(Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf())))
                }
                if (nativeAd.icon == null) {
                    adAppIcon.visibility = View.GONE
                } else {
                    adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
                    MediaUtils.show(adAppIcon)
                }
                MediaUtils.hide(binding.shimmerContainer)
                nativeAdView.setNativeAd(nativeAd)

                binding.shimmerContainer.apply {
                    stopShimmer()
                    MediaUtils.hide(this)
                }
                MediaUtils.show(binding.nativeLayout)
                // As in the guide branch, the call-to-action view ends up shown even when its text
                // was null.
                MediaUtils.show(adCallToActionView)
            }

            // The only layout that registers both a media view and an icon. This branch does no
            // shimmer handling.
            NativeTypeEnum.FULL -> {
                val binding = viewBinding as AdFullNativeBinding
                val nativeAdView = binding.root
                val adHeadline = binding.adHeadline
                nativeAdView.headlineView = adHeadline
                val adBody = binding.adBody
                nativeAdView.bodyView = adBody
                val adCallToActionView = binding.adOpen
                nativeAdView.callToActionView = adCallToActionView
                val adMedia = binding.adMedia
                nativeAdView.mediaView = adMedia
                val icon = binding.adAppIcon
                nativeAdView.iconView = icon

                adHeadline.text = nativeAd.headline
                if (nativeAd.body == null) {
                    MediaUtils.invisible(adBody)
                } else {
                    MediaUtils.show(adBody)
                    adBody.text = nativeAd.body
                }
                if (nativeAd.mediaContent == null) {
                    MediaUtils.hide(adMedia)
                } else {
                    adMedia.setMediaContent(nativeAd.mediaContent)
                }
                if (nativeAd.callToAction == null) {
                    MediaUtils.invisible(adCallToActionView)
                } else {
                    MediaUtils.show(adCallToActionView)
                    adCallToActionView.text = nativeAd.callToAction
                    adCallToActionView.setTextColor(Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf())))
                }
                if (nativeAd.icon == null) {
                    icon.visibility = View.GONE
                } else {
                    icon.setImageDrawable(nativeAd.icon?.drawable)
                    MediaUtils.show(icon)
                }
                nativeAdView.setNativeAd(nativeAd)
                MediaUtils.show(binding.nativeLayout)

                // The close button's listener receives the unit id and this binding, and what a
                // click does is decided inside ClickDispatcher.
                binding.fullAdClose.setOnClickListener(ClickDispatcher(28, adUnitId, viewBinding))
            }

            else -> {
                // Handles every type not matched above, in line with the normal-layout fallback of
                // the load methods. It registers an icon and no media view.
                val binding = viewBinding as AdNativeNormalBinding
                val nativeAdView = binding.rootView
                val adHeadline = binding.adHeadline
                nativeAdView.headlineView = adHeadline
                val adBody = binding.adBody
                nativeAdView.bodyView = adBody
                val adCallToActionView = binding.adOpen
                nativeAdView.callToActionView = adCallToActionView
                val adAppIcon = binding.appIcon
                nativeAdView.iconView = adAppIcon

                adHeadline.text = nativeAd.headline
                if (nativeAd.body == null) {
                    MediaUtils.invisible(adBody)
                } else {
                    MediaUtils.show(adBody)
                    adBody.text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    MediaUtils.invisible(adCallToActionView)
                } else {
                    MediaUtils.show(adCallToActionView)
                    adCallToActionView.text = nativeAd.callToAction
                    adCallToActionView.setTextColor(Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf())))
                }
                if (nativeAd.icon == null) {
                    adAppIcon.visibility = View.GONE
                } else {
                    adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
                    MediaUtils.show(adAppIcon)
                }
                nativeAdView.setNativeAd(nativeAd)
                MediaUtils.hide(binding.shimmerContainer)
                nativeAdView.setNativeAd(nativeAd)
                binding.shimmerContainer.apply {
                    stopShimmer()
                    MediaUtils.hide(this)
                }
                MediaUtils.show(binding.nativeLayout)
                MediaUtils.show(adCallToActionView)
            }
        }
    }

}
