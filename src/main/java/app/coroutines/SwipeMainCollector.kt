/*
 * Applies flow values to the swipe screen. The action depends on the caseIndex fixed at
 * construction: case 0 expects a List of MediaData and installs a new pager adapter, and any other
 * index shows the list size as the delete count.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.SwipeMainActivity
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.adapters.SwipeMainViewPagerAdapter
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.views.SwipePageTransformer
import kotlinx.coroutines.flow.FlowCollector

class SwipeMainCollector(private val activity: SwipeMainActivity, private val caseIndex: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(caseIndex){
            0 -> {
                // This is an unchecked cast, so a value that is not a List fails here.
                val list = value as List<MediaData>
                val adapter = SwipeMainViewPagerAdapter(activity, list)
                // The adapter is built before this check, but the views are only touched while the
                // activity is alive.
                if (!activity.isDestroyed) {
                    // For example, currentPage 4 enables the adapter, while 5 or more disables it.
                    adapter.enabled = activity.currentPage < 5
                    activity.binding.viewPager.adapter = adapter
                    activity.binding.viewPager.setCurrentItem(activity.currentPage)
                    // User swiping is turned off, so the page changes only when code sets it.
                    activity.binding.viewPager.isUserInputEnabled = false
                    activity.binding.viewPager.setPageTransformer(SwipePageTransformer())
                }
            }

            else ->{
                val list = value as List<*>
                // An empty list hides the badge, but its text is still set, to "0".
                activity.binding.swipeGuideDeleteCount.setVisibleOrGone(list.isNotEmpty())
                activity.binding.swipeGuideDeleteCount.text = list.size.toString()
            }
        }
    }
}
