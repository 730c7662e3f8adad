/*
 * Supplies a ViewPager2 with one detail fragment per entry of mediaItems. createFragment reads the
 * item at the position and packs it, with the current showControls value, into an arguments Bundle
 * under keys from import__2.catch__3. It then picks the fragment class from the item's flags and
 * sets the activity as the fragment's host. getItemCount follows the size of mediaItems, so the
 * page count changes with that list.
 */
package com.bramerel.hidden.gallery.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.work.import__2
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.fragment.FullNativeAdFragment
import com.bramerel.hidden.gallery.fragment.MediaDetailFragment
import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment
import com.bramerel.hidden.gallery.fragment.VideoDetailFragment
import com.bramerel.hidden.gallery.models.MediaData
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

class MediaDetailViewPagerAdapter(val activity: MediaDetailActivity) : FragmentStateAdapter(activity) {
    val mediaItems = CopyOnWriteArrayList<MediaData>()
    val itemCache = HashMap<Any, Any>()
    var showControls = true

    override fun createFragment(position: Int): Fragment {
        val mediaData: MediaData = mediaItems[position]

        val arguments = Bundle().apply {
            putSerializable(import__2.catch__3(byteArrayOf(), byteArrayOf()), mediaData)
            putBoolean(import__2.catch__3(byteArrayOf(), byteArrayOf()), showControls)
        }

        // isVideo is checked before isAd, so an item with both flags gets a VideoDetailFragment,
        // and an item with neither flag falls back to PhotoDetailFragment.
        val fragment: MediaDetailFragment = if (mediaData.isVideo) {
            VideoDetailFragment()
        } else if (mediaData.isAd) {
            FullNativeAdFragment()
        } else {
            PhotoDetailFragment()
        }
        fragment.arguments = arguments
        fragment.host = activity

        return fragment
    }

    override fun getItemCount(): Int {
        return mediaItems.size
    }
}
