/*
 * Shows a pending native ad as a full page inside the guide pager. It reads a GuideData lazily,
 * takes the ad for its adId from NativeAdManager, fills an AdFullNativeGuideBinding with the ad's
 * assets and binds the ad to that view. While the ad is on screen, back presses are swallowed. The
 * close button turns that back hook off and replays a back press so the activity handles it.
 */
package com.bramerel.hidden.gallery.fragment

import ads.NativeAdManager
import app.factory.SwitchedProvider
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import androidx.work.import__2
import com.google.android.gms.ads.nativead.NativeAd
import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import com.bramerel.hidden.gallery.activities.NativeTypeEnum
import com.bramerel.hidden.gallery.databinding.AdFullNativeBinding
import com.bramerel.hidden.gallery.databinding.AdFullNativeGuideBinding
import com.bramerel.hidden.gallery.databinding.FragmentFullNativeAdBinding
import com.bramerel.hidden.gallery.models.GuideData
import com.bramerel.hidden.gallery.extensions.hide as gone
import com.bramerel.hidden.gallery.extensions.hide
import com.bramerel.hidden.gallery.extensions.show

class GuideFullNativeAdFragment : GuideBaseFragment() {

    /**
     * This is evaluated on first access in onViewCreated, not at construction. A null value ends
     * onViewCreated before anything is shown.
     */
    private val data: GuideData? by lazy { SwitchedProvider(this, 27)() as GuideData? }
    /**
     * It is set in onCreateView, and onViewCreated reads it afterwards.
     */
    lateinit var binding: FragmentFullNativeAdBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFullNativeAdBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each early return here leaves the page without an ad and registers no back hook, so back
        // presses behave normally.
        val adId = data?.adId ?: return
        val ad: NativeAd? = NativeAdManager.getPendingAd(adId)
        val guideActivity = activity as? GuidePagesActivity ?: return
        if (ad == null) {
            return
        }

        // Swallows back presses while the ad is on screen
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        guideActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // The callback must be disabled first, because the dispatcher hands the press to enabled
        // callbacks. If this one were still enabled, the replayed press would be swallowed again
        // and the page would stay.
        val onAdClosed: () -> Unit = {
            onBackPressedCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val adFullGuide = AdFullNativeGuideBinding.inflate(guideActivity.layoutInflater)
        // Mirror the animation when the layout runs right to left
        val reverse = guideActivity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val inView = adFullGuide.root
        // For example, with an RTL layout direction scaleX becomes -1 and the animation is drawn
        // flipped horizontally; otherwise the scale stays at 1.
        adFullGuide.guideScanLottie.scaleX = if (reverse) -1f else 1f
        val nativeAdView = inView
        // removeAllViews clears the frame, so the ad view is its only child.
        with(binding.nativeFrame) {
            show()
            removeAllViews()
            addView(nativeAdView)
        }
        // This is reached only when an ad was found and its view is already attached.
        NativeAdManager.markAdShown(adId)

        val nativeType = NativeTypeEnum.GUIDE_FULL
        val closeAction = { onAdClosed() }
        val adBinding: ViewBinding = adFullGuide
        if (nativeType == NativeTypeEnum.FULL) {
            val fullBinding = adBinding as AdFullNativeBinding
            val fullAdView = fullBinding.root
            fullAdView.headlineView = fullBinding.adHeadline
            fullAdView.bodyView = fullBinding.adBody
            fullAdView.callToActionView = fullBinding.adOpen
            fullAdView.mediaView = fullBinding.adMedia
            fullAdView.iconView = fullBinding.adAppIcon
            fullBinding.adHeadline.text = ad.headline
            if (ad.body == null) {
                fullBinding.adBody.gone()
            } else {
                fullBinding.adBody.show()
                fullBinding.adBody.text = ad.body
            }
            if (ad.mediaContent != null) {
                fullBinding.adMedia.setMediaContent(ad.mediaContent)
            } else {
                fullBinding.adMedia.hide()
            }
            if (ad.callToAction == null) {
                fullBinding.adOpen.gone()
            } else {
                fullBinding.adOpen.show()
                fullBinding.adOpen.text = ad.callToAction
                fullBinding.adOpen.setTextColor(Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf())))
            }
            if (ad.icon == null) {
                fullBinding.adAppIcon.visibility = View.GONE
            } else {
                val icon = ad.icon
                fullBinding.adAppIcon.setImageDrawable(icon?.drawable)
                fullBinding.adAppIcon.show()
            }
            fullAdView.setNativeAd(ad)
            fullBinding.nativeLayout.show()
            fullBinding.fullAdClose.setOnClickListener { closeAction() }
        } else {
            val guideBinding = adBinding as AdFullNativeGuideBinding
            // Asset views are registered on the NativeAdView before setNativeAd is called below,
            // which the Google Mobile Ads SDK needs in order to tie clicks and impressions to
            // them.
            nativeAdView.headlineView = guideBinding.adHeadline
            nativeAdView.bodyView = guideBinding.adBody
            nativeAdView.callToActionView = guideBinding.adOpen
            nativeAdView.mediaView = guideBinding.adMedia
            nativeAdView.iconView = guideBinding.adAppIcon
            guideBinding.adHeadline.text = ad.headline
            // A missing body or call to action hides its view, as do a missing icon and missing
            // media content, so the layout shows only the assets the ad has.
            if (ad.body == null) {
                guideBinding.adBody.gone()
            } else {
                guideBinding.adBody.show()
                guideBinding.adBody.text = ad.body
            }
            if (ad.mediaContent != null) {
                guideBinding.adMedia.setMediaContent(ad.mediaContent)
            } else {
                guideBinding.adMedia.hide()
            }
            if (ad.callToAction == null) {
                guideBinding.adOpen.gone()
            } else {
                guideBinding.adOpen.show()
                guideBinding.adOpen.text = ad.callToAction
                // The colour string returned by import__2.catch__3 goes to Color.parseColor, which
                // throws IllegalArgumentException if it cannot parse it.
                guideBinding.adOpen.setTextColor(Color.parseColor(import__2.catch__3(byteArrayOf(), byteArrayOf())))
            }
            if (ad.icon == null) {
                guideBinding.adAppIcon.visibility = View.GONE
            } else {
                val icon = ad.icon
                guideBinding.adAppIcon.setImageDrawable(icon?.drawable)
                guideBinding.adAppIcon.show()
            }
            // The ad is bound only after every asset view has been filled; then the layout is
            // shown.
            nativeAdView.setNativeAd(ad)
            guideBinding.nativeLayout.show()
            // A click disables the back hook and replays the back press for the activity.
            guideBinding.fullAdClose.setOnClickListener { closeAction() }
        }
    }
}
