/*
 * Keeps the home view pager in step with the tab bar. Selecting a tab scrolls the pager to the
 * tab's position with animation, and each tab's homeText label switches between the selected and
 * unselected text styles.
 */
package app.async

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.fragment.HomeFragment

class HomeTabSelectionListener(private val fragment: HomeFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        // While the fragment's binding is null, the pager is not moved, but the label style still
        // changes.
        this.fragment.binding?.let { viewPagerMediaVar ->
            viewPagerMediaVar.viewPagerMedia.setCurrentItem(tab.position, true)
        }
        val homeText = tab.view.findViewById<TextView>(R.id.homeText)

        homeText.setTextAppearance(R.style.AppTheme_ActionBar_TitleSelectTextStyle)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val homeText = tab.view.findViewById<TextView>(R.id.homeText)

        homeText.setTextAppearance(R.style.AppTheme_ActionBar_TitleUnSelectTextStyle)
    }
}
