/*
 * Supplies the pages of a ViewPager2 guide from a list of GuideData, building one fragment per
 * position. The list comes lazily from a SwitchedProvider on first use and is shared by
 * getItemCount and createFragment. Each fragment gets its GuideData in a Bundle and a reference to
 * the host activity.
 */
package com.bramerel.hidden.gallery.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.work.import__2
import app.factory.SwitchedProvider
import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import com.bramerel.hidden.gallery.fragment.GuideBaseFragment
import com.bramerel.hidden.gallery.fragment.GuideFragment
import com.bramerel.hidden.gallery.fragment.GuideFullNativeAdFragment
import com.bramerel.hidden.gallery.fragment.GuideNoAdFragment
import com.bramerel.hidden.gallery.models.GuideData

class GuideAdapter(val activity: GuidePagesActivity) :
    FragmentStateAdapter(activity) {

    val context get() = activity

    @Suppress("UNCHECKED_CAST")
    val guides: List<GuideData> by lazy { SwitchedProvider(this, 22)() as List<GuideData> }

    override fun createFragment(position: Int): Fragment {
        val guide = guides[position]
        val args = Bundle()
        args.putSerializable(import__2.catch__3(byteArrayOf(), byteArrayOf()), guide)
        val fragment: GuideBaseFragment = when {
            // adId is checked first, so a guide with an adId and isShowAd true still gets
            // GuideFullNativeAdFragment
            guide.adId != null -> {
                GuideFullNativeAdFragment()
            }

            guide.isShowAd -> {
                GuideFragment()
            }

            else -> {
                GuideNoAdFragment()
            }
        }
        fragment.arguments = args
        fragment.binding = activity
        return fragment
    }

    override fun getItemCount(): Int {
        return guides.size
    }
}
