package com.bramerel.hidden.gallery.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.work.import__2
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import com.bramerel.hidden.gallery.fragment.GuideBaseFragment
import com.bramerel.hidden.gallery.fragment.GuideFragment
import com.bramerel.hidden.gallery.fragment.GuideFullNativeAdFragment
import com.bramerel.hidden.gallery.fragment.GuideNoAdFragment
import com.bramerel.hidden.gallery.models.GuideData

class GuideAdapter(val activity: GuidePagesActivity) :
    FragmentStateAdapter(activity) {

    val guides: List<GuideData> by lazy {
        activity.resources.getStringArray(R.array.guild_titles).mapIndexed { index, s ->
            GuideData(
                s,
                activity.resources.getStringArray(R.array.guild_items)[index],
                activity.resources.obtainTypedArray(R.array.guild_icons).getResourceId(index, 0)
            )
        }
    }

    override fun createFragment(position: Int): Fragment {
        val guide = guides[position]
        val args = Bundle()
        args.putSerializable(import__2.catch__3(byteArrayOf(), byteArrayOf()), guide)
        val fragment: GuideBaseFragment = when {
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
