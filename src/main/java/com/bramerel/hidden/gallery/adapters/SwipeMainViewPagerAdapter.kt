/*
 * Creates one SwipeMediaFragment per media entry, passing the item and the current enabled flag
 * through its arguments Bundle.
 */
package com.bramerel.hidden.gallery.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.work.import__2
import com.bramerel.hidden.gallery.activities.SwipeMainActivity
import com.bramerel.hidden.gallery.fragment.SwipeMediaFragment
import com.bramerel.hidden.gallery.models.MediaData

class SwipeMainViewPagerAdapter(
    activity: SwipeMainActivity,
    private val media: List<MediaData>,
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    /**
     * Read only when a page is created, so changing it affects only pages created afterwards.
     */
    var enabled=true
    /**
     * The page count is fixed by the list given at construction; nothing here observes later
     * changes to it.
     */
    override fun getItemCount(): Int = media.size

    override fun createFragment(position: Int): Fragment {
        val mediaItem = media[position]
        return SwipeMediaFragment().apply {
            arguments = Bundle().apply {
                // The fragment must read its arguments with the same keys produced by
                // import__2.catch__3.
                putSerializable(import__2.catch__3(byteArrayOf(), byteArrayOf()), mediaItem)
                putBoolean(import__2.catch__3(byteArrayOf(), byteArrayOf()),enabled)
            }
        }
    }
}
