/*
 * Hands a non-empty list to the detail activity with `setMediaItems(items, false)`, and for
 * exactly one item jumps the pager to page 0 without animation. An empty list calls
 * `pickDestinationFolder` instead.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.MediaData

import java.util.ArrayList

class DeleteSelectedItems(
    private val items: ArrayList<MediaData>,
    private val activity: MediaDetailActivity,
) : Runnable {
    override fun run() {
        if (items.isNotEmpty()) {
            activity.setMediaItems(items, false)
            if (items.size == 1) {
                activity.binding.mediaDetailViewPager.setCurrentItem(0, false)
            }
        } else {
            activity.pickDestinationFolder()
        }
    }
}
