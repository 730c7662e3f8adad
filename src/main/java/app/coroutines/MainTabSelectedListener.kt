/*
 * Keeps the home view pager in step with the tabs. Selecting a tab jumps to its page with no
 * smooth scroll, while reselecting or unselecting does nothing.
 */
package app.coroutines

import com.google.android.material.tabs.TabLayout
import com.bramerel.hidden.gallery.activities.MainActivity

class MainTabSelectedListener(
	val mainActivity: MainActivity
) : TabLayout.OnTabSelectedListener {
	override fun onTabSelected(tab: TabLayout.Tab) {
		mainActivity.binding.viewPagerHome.setCurrentItem(tab.position, false)
	}

	override fun onTabReselected(tab: TabLayout.Tab) {}

	override fun onTabUnselected(tab: TabLayout.Tab) {}
}
