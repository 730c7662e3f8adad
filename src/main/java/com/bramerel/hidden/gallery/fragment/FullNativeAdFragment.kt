/*
 * Fills a media detail page with an inflated native ad layout and no controls. Each time the page
 * resumes, it marks the host MediaDetailActivity as having an ad and asks it to update its overlay
 * alpha.
 */
package com.bramerel.hidden.gallery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.databinding.FragmentFullNativeAdBinding

class FullNativeAdFragment : MediaDetailFragment() {
    /**
     * Does nothing, so control-visibility changes meant for detail pages have no effect on this
     * page.
     */
    override fun setControlsVisible(visible: Boolean) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentFullNativeAdBinding.inflate(inflater)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val detailCallback = host
        if (detailCallback != null) {
            // The host is cast without a check, so placing this fragment in any other activity
            // type throws here.
            val detailActivity = detailCallback as MediaDetailActivity
            detailActivity.hasAd = true
            detailActivity.updateOverlayAlpha()
        }
    }
}
