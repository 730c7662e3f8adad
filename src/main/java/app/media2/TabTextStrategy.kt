/*
 * Gives each tab that TabLayoutMediator creates a custom view inflated from a tab layout binding,
 * with its title read from the data list at the tab's position. The constructor's kind fixes whose
 * layout inflater is used and which binding is inflated. Target and data are untyped and are cast
 * on every call, so their types must match the kind.
 */
package app.media2

import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.databinding.TabLayoutMediasBinding
import com.bramerel.hidden.gallery.databinding.TabLayoutVaultSelectBinding
import com.bramerel.hidden.gallery.fragment.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The tab role that R8 merged into EventDispatcher (moved here; the rest of EventDispatcher is media3 code):
 * each tab gets the tab layout with its title from [data]. Kind 3 "my artwork", 4 vault, 5 vault select,
 * else the home tabs.
 */
class TabTextStrategy(private val kind: Int, private val target: Any?, private val data: Any?) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Every branch casts data to ArrayList and reads it by position, so the list needs an
        // entry for each page or the read throws. An entry that is neither a CharSequence nor null
        // fails the cast.
        when (this.kind) {
            3 -> {
                val defaultValue = MyArtActivity.defaultValue
                val binding = TabLayoutVaultSelectBinding.inflate((this.target as MyArtActivity).layoutInflater)
                binding.tabText.text = (this.data as ArrayList<*>)[position] as CharSequence?
                val v = binding.root
                tab.customView = v
            }

            5 -> {
                val defaultFlags = VaultSelectActivity.defaultFlags
                val binding = TabLayoutVaultSelectBinding.inflate((this.target as VaultSelectActivity).layoutInflater)
                binding.tabText.text = (this.data as ArrayList<*>)[position] as CharSequence?
                val v = binding.root
                tab.customView = v
            }

            4 -> {
                val defaultMode = VaultActivity.defaultMode
                val binding = TabLayoutVaultSelectBinding.inflate((this.target as VaultActivity).layoutInflater)
                binding.tabText.text = (this.data as ArrayList<*>)[position] as CharSequence?
                val v = binding.root
                tab.customView = v
            }

            else -> {
                // The home branch inflates the media tab layout with no parent and without
                // attaching it, so the tab takes the view as its own. A target that is not a
                // HomeFragment throws here.
                val tabItemBinding = TabLayoutMediasBinding.inflate((this.target as HomeFragment).layoutInflater, null, false)
                tabItemBinding.homeText.text = (this.data as ArrayList<*>)[position] as CharSequence?
                val v = tabItemBinding.root
                tab.customView = v
            }
        }

    }

}
