/*
 * Runs the onboarding guide in a ViewPager2 with an indicator and skip, next and start controls,
 * routed to GuidePagesClickListener codes 0 to 3. onCreate also loads an interstitial. The suspend
 * runSplash, reachable through the companion as well, either jumps straight to MainActivity when
 * App.paused is set, or shows a loading overlay for 500 ms and then the interstitial. onDestroy
 * drops the adapter and destroys pending native ads.
 */
package com.bramerel.hidden.gallery.activities

import ads.InterstitialAds
import ads.NativeAdManager
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.work.import__2
import app.media.Marker
import app.coroutines.GuidePagesClickListener
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.adapters.GuideAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.ActivityGuidePagesBinding
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler
import kotlinx.coroutines.delay

class GuidePagesActivity : BaseActivity(), Marker {
    var adapter: GuideAdapter? = null
    val binding: ActivityGuidePagesBinding by lazy { ActivityGuidePagesBinding.inflate(layoutInflater) }
    private val mCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

    // Shows the loading overlay for a moment, then the interstitial.
    suspend fun runSplash() {
        // When App.paused is true, the user goes straight to MainActivity, this screen finishes,
        // and no overlay or ad is shown.
        if (App.paused) {
            startActivity(Intent(this, MainActivity::class.java))
            finish(); return
        }

        MediaUtils.show(binding.loadingAdsLayout)
        // delay suspends without blocking. The view calls after it run on the caller's dispatcher,
        // which therefore has to be the main thread.
        delay(500)
        MediaUtils.hide(binding.loadingAdsLayout)
        // Same handler class as the photo picker, told apart by code 21.
        InterstitialAds.showInterstitial(
            this,
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            MultiTargetHandler(this, 21)
        )
    }

    override fun getRootLayout(): ConstraintLayout = binding.rootView
    fun nextPage() {
        // ViewPager2 clamps the target to the last page, so calling this on the final page does
        // not move anything.
        binding.guideViewpager.setCurrentItem(binding.guideViewpager.currentItem + 1, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        InterstitialAds.loadInterstitial(
            import__2.catch__3(byteArrayOf(), byteArrayOf())
        )
        adapter = GuideAdapter(this)
        binding.guideViewpager.adapter = adapter
        binding.guideViewpager.registerOnPageChangeCallback(mCallback)
        binding.guideIndicator.setViewPager(binding.guideViewpager)
        binding.guideSkip.setOnClickListener(GuidePagesClickListener(this, 0))
        binding.guideStartButton.setOnClickListener(GuidePagesClickListener(this, 1))
        binding.guideNext.setOnClickListener(GuidePagesClickListener(this, 2))
        binding.guideStart.setOnClickListener(GuidePagesClickListener(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter, which was created with this activity.
        adapter = null
        NativeAdManager.destroyPendingAd(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        NativeAdManager.destroyPendingAd(import__2.catch__3(byteArrayOf(), byteArrayOf()))
    }

    override fun onResume() {
        super.onResume()

    }

    companion object {
        /**
         * Forwards to the instance method so callers holding only the activity can run it. It must
         * still be called from a coroutine.
         */
        suspend fun runSplash(activity: GuidePagesActivity) = activity.runSplash()
    }
}
