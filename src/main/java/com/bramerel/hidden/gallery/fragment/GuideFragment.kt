/*
 * Shows one page of a guide flow: the view is inflated, then filled from a lazily obtained
 * GuideData with an image, texts, a button label and state, and an indicator image. While the ad
 * frame is still empty, the top guideline moves to 30% and, if the page asks for an ad and one is
 * pending, that ad is placed in the frame through the hosting GuidePagesActivity. Button click
 * handling is attached before the content is filled.
 */
package com.bramerel.hidden.gallery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.import__2
import ads.NativeAdManager
import app.factory.ClickDispatcher
import app.factory.SwitchedProvider
import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import com.bramerel.hidden.gallery.activities.NativeTypeEnum
import com.bramerel.hidden.gallery.databinding.ItemGuideBinding
import com.bramerel.hidden.gallery.models.GuideData

class GuideFragment : GuideBaseFragment() {

    lateinit var binding2: ItemGuideBinding
    /**
     * Resolved on the first read of guideData, so every later read in onViewCreated sees the same
     * object.
     */
    val guideDataLazy = lazy { SwitchedProvider(this, 26)() as GuideData? }
    val guideData: GuideData? get() = guideDataLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding2 = ItemGuideBinding.inflate(inflater)
        return binding2.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutDirection = requireActivity().resources.configuration.layoutDirection
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Mirror the animation horizontally for right-to-left layouts
        binding2.scanLottie.scaleX = if (isRtl) -1f else 1f
        setupButtonClick()

        // Requires guideData and its drawableId to be non-null, otherwise the !! throws before any
        // text is set.
        binding2.imageView.setImageResource(guideData?.drawableId!!)
        binding2.titleText.text = guideData?.titleStr
        binding2.contentText.text = guideData?.contentStr
        binding2.nextButton.text = guideData?.buttonStr
        // Falls back to unselected when guideData or its flag is null.
        binding2.nextButton.isSelected = guideData?.isSelected ?: false
        // The indicator value is converted to an Int resource id and skipped when null.
        guideData?.circleindicator?.let { binding2.circleIndicator.setImageResource(it.toInt()) }

        // The guideline change and ad placement run only while the frame has no child view.
        if (binding2.nativeAdFrame.childCount == 0) {

            binding2.topGuideline.layoutParams =
                (binding2.topGuideline.layoutParams as ConstraintLayout.LayoutParams).apply {
                    guidePercent = 0.3f
                }

            if (guideData?.isShowAd == true) {
                val nativeLoadedAd = NativeAdManager.cachedAds
                // Without a pending ad, onViewCreated ends here and the frame stays empty.
                val ad = NativeAdManager.getPendingAd(import__2.catch__3(byteArrayOf(), byteArrayOf())) ?: return
                // The activity cast throws if the fragment is hosted by any other activity type.
                NativeAdManager.showAdInLayout(
                    activity as GuidePagesActivity,
                    ad,
                    binding2.nativeAdFrame,
                    import__2.catch__3(
                        byteArrayOf(),
                        byteArrayOf(),
                    ),
                    NativeTypeEnum.GUIDE
                )
            }
        }

    }

    fun setupButtonClick() {
        binding2.nextButton.setOnClickListener(ClickDispatcher(this, 20))
    }
}
