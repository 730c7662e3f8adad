/*
 * Serves as a lazy factory keyed by an integer code: 0 builds the view-pager adapter, 1 inflates
 * the screen's binding, 2 starts the destination-folder picker, and any other value refreshes the
 * shown items from the activity's media list.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.adapters.MediaDetailViewPagerAdapter
import com.bramerel.hidden.gallery.databinding.ActivityMediaDetailBinding

internal class MediaDetailInitializer(private val activity: MediaDetailActivity, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> MediaDetailViewPagerAdapter(activity)
            1 -> ActivityMediaDetailBinding.inflate(activity.layoutInflater)
            2 -> {
                activity.pickDestinationFolder()
                Unit
            }
            else -> {
                // Rebuilds the shown items; closes the screen once none are left
                if (!activity.isDestroyed && activity.mediaList.isNotEmpty()) {
                    // Ad entries are dropped, so a list holding only ads counts as empty and
                    // closes the screen.
                    val items = activity.mediaList.filter { !it.isAd }
                        .mapTo(mutableListOf()) { it }

                    if (items.isEmpty()) {
                        activity.handleDirectoryOpen()
                        activity.finish()
                    } else {
                        // The pager is reset only when this list's hash differs from the stored
                        // listHash.
                        if (items.hashCode() != activity.listHash) {
                            activity.setMediaItems(items, true)
                        }
                    }
                }
                Unit
            }
        }
    }
}
