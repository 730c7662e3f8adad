/*
 * Serves the lock fragment in two roles. As an activity-result handler, it checks the usage-access
 * and overlay permissions. As a tab configuration strategy, it builds each tab's custom view. Both
 * paths read the fragment's binding, layoutInflater or context, so they must run while its view
 * exists.
 */
package app.factory

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.callback.DataSourceHolder
import app.util.FrameworkHelper
import app.util2.MediaUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bramerel.hidden.gallery.databinding.TabLayoutLockSelectBinding
import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import com.bramerel.hidden.gallery.lock.service.GalleryLockService

class LockTabCallback(val fragment: LockFragment) : DataSourceHolder<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK, such as a cancelled screen, leaves the UI untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            val hasUsageStatsPermission = FrameworkHelper.isAppOpAllowed(fragment.requireContext())
            val isOverlayAllowed = FrameworkHelper.canDrawOverlays(fragment.requireContext())
            // The no-permission layout is swapped for the app lock layout only when both checks
            // pass. In every case the lock service is synced and any open dialog is dismissed.
            if (hasUsageStatsPermission && isOverlayAllowed) {
                // Permission granted
                fragment.dialog?.dismiss()
                MediaUtils.hide(fragment.binding.lockNoPermissionLayout)
                MediaUtils.show2(fragment.binding.appLockLayout)
                GalleryLockService.syncLockService(fragment.requireActivity())

            } else {
                // Permission not granted
                if (GalleryLockService.syncLockService(fragment.requireActivity())){
                    fragment.dialog?.dismiss()
                }else{
                    fragment.dialog?.dismiss()
                }
            }

        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabBinding = TabLayoutLockSelectBinding.inflate(fragment.layoutInflater, null, false)
        // Titles and icons are indexed by tab position, so both lists need an entry for every tab.
        tabBinding.tabText.text = fragment.tabTitles.value[position]
        tabBinding.tabIcon.setImageResource(fragment.tabIcons.value[position])
        tab.customView = tabBinding.root
    }
}
