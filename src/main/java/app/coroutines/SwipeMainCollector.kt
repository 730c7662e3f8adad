package app.coroutines

import com.bramerel.hidden.gallery.activities.SwipeMainActivity
import com.bramerel.hidden.gallery.adapters.SwipeMainViewPagerAdapter
import com.bramerel.hidden.gallery.extensions.setVisibleOrGone
import com.bramerel.hidden.gallery.views.SwipePageTransformer
import kotlinx.coroutines.flow.FlowCollector

class SwipeMainCollector(private val activity: SwipeMainActivity, private val caseIndex: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(caseIndex){
            0 -> {
                val list = value as List<SwipeHiddenFile>
                val adapter = SwipeMainViewPagerAdapter(activity, list)
                if (!activity.isDestroyed) {
                    adapter.enabled = activity.currentPage < 5
                    activity.binding.pager.adapter = adapter
                    activity.binding.pager.setCurrentItem(activity.currentPage)
                    activity.binding.pager.isUserInputEnabled = false
                    activity.binding.pager.setPageTransformer(SwipePageTransformer())
                }
            }

            else ->{
                val list = value as List<*>
                activity.binding.emptyView.setVisibleOrGone(list.isNotEmpty())
                activity.binding.countText.text = list.size.toString()
            }
        }
    }
}
