/*
 * Fills one guide page from a GuideData value and, on pages that ask for it, places a pending
 * native ad in the ad frame. onCreateView creates the binding, and onViewCreated then reads that
 * binding and fills the page. Each getGuideData call reads the same lazily created value.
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
import com.bramerel.hidden.gallery.databinding.ItemGuideNoAdBinding
import com.bramerel.hidden.gallery.models.GuideData
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone

class GuideNoAdFragment : GuideBaseFragment() {

    lateinit var binding4: ItemGuideNoAdBinding
    /**
     * Built once, on the first getGuideData call; later calls reuse that result, even when it is
     * null.
     */
    val guideDataLazy = lazy { SwitchedProvider(this, 28)() as GuideData? }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onViewCreated reads binding4, so it must be set here first; a lateinit read before this
        // throws.
        binding4 = ItemGuideNoAdBinding.inflate(inflater)
        return binding4.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Mirror the animation for right-to-left layouts
        val isRtl = requireActivity().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        binding4.scanLottie.scaleX = if (isRtl) -1f else 1f

        setupButtonListener()

        // The !! throws when the guide data or its drawableId is null.
        binding4.imageView.setImageResource(getGuideData()?.drawableId!!)
        binding4.titleText.text = getGuideData()?.titleStr
        binding4.contentText.text = getGuideData()?.contentStr
        binding4.adOpenText.text = getGuideData()?.buttonStr

        binding4.adOpenText.isSelected = getGuideData()?.isSelected ?: false
        val isSelected = getGuideData()?.isSelected == true

        // The animation shows unless isSelected is true, so it stays visible when the guide data
        // is null.
        binding4.scanLottie.setVisibleOrGone(!isSelected)
        getGuideData()?.circleindicator?.let { binding4.circleIndicator.setImageResource(it) }

        // The ad frame is only filled once
        if (binding4.nativeAdFrame.childCount != 0) return

        // The guideline moves to 30% before the ad check runs, so pages that show no ad get this
        // layout too.
        val param = binding4.topGuideline.layoutParams as ConstraintLayout.LayoutParams
        param.guidePercent = 0.3f
        binding4.topGuideline.layoutParams = param

        // Stops here when the data is null or isShowAd is false or null.
        if (getGuideData()?.isShowAd != true) return

        val adsAllEnable = NativeAdManager.cachedAds
        val guideLanguageAd = NativeAdManager.getPendingAd(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        // A null result leaves the ad frame empty.
        if (guideLanguageAd != null) {
            NativeAdManager.showAdInLayout(activity as GuidePagesActivity, guideLanguageAd, binding4.nativeAdFrame, import__2.catch__3(byteArrayOf(), byteArrayOf()), NativeTypeEnum.GUIDE)
        }

    }

    fun getGuideData(): GuideData? {
        return guideDataLazy.value
    }

    fun setupButtonListener() {
        binding4.adOpenText.setOnClickListener(ClickDispatcher(this, 21))
    }
}
