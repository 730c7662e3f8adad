package app.media2

import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.databinding.TabLayoutVaultSelectBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The tab role that R8 merged into EventDispatcher (kind 3, "my artwork"): each tab gets the tab layout with
 * its title from [titles].
 */
class TabTextStrategy(private val kind: Int, private val target: Any?, private val titles: Any?) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val binding = TabLayoutVaultSelectBinding.inflate((target as MyArtActivity).layoutInflater)
        binding.tabText.text = (titles as ArrayList<*>)[position] as CharSequence?
        tab.customView = binding.root
    }
}
