/*
 * Pager adapter whose getItemPosition reports every item as gone, so pages are rebuilt on each
 * data change.
 */
import android.view.ViewGroup

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class MediaDetailAdapter : FragmentStatePagerAdapter() {
    override fun do__3(container: ViewGroup, any: Any) {
        throw NullPointerException()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        throw NullPointerException()
    }

    override fun getCount(): Int {
        throw NullPointerException()
    }
    /**
     * POSITION_NONE makes ViewPager destroy and re-create each page on notifyDataSetChanged
     * instead of keeping the existing one.
     */
    override fun getItemPosition(item: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
