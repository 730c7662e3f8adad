package app.consent

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.databinding.TabLayoutHomesBinding

/** The main screen's tabs: each gets its icon and title in the home tab layout. */
class MainTabConfigurationStrategy(
    private val activity: MainActivity,
    private val titles: List<String>,
    private val icons: List<Int>
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val binding = TabLayoutHomesBinding.inflate(activity.layoutInflater, null, false)
        binding.homeTabText.text = titles[position]
        binding.homeTabImage.setImageResource(icons[position])
        tab.customView = binding.root
    }
}
