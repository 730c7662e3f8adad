/*
 * Backs a two-page ViewPager2 for MyArtActivity, with position 0 as MyWorkPhotoFragment and 1 as
 * MyWorkSlidesFragment. Each created fragment is remembered by position.
 */
package com.bramerel.hidden.gallery.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.fragment.MyWorkPhotoFragment
import com.bramerel.hidden.gallery.fragment.MyWorkSlidesFragment

class MyWorkViewPagerAdapter(activity: MyArtActivity) : FragmentStateAdapter(activity) {
    /**
     * Filled only by createFragment, so a page that has not been created yet has no entry.
     */
    val fragments = mutableMapOf<Int, Fragment>()

    override fun getItemCount(): Int = 2 // Number of fragments (0: MyWorkPhotoFragment, 1: MyWorkSlidesFragment)

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> MyWorkPhotoFragment()
            1 -> MyWorkSlidesFragment()
            else -> throw IllegalStateException("")
        }
        // A recreated page overwrites its entry, so the map holds the latest instance per
        // position.
        fragments[position] = fragment
        return fragment
    }
}
