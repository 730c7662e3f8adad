/*
 * Supplier whose integer mode decides what the lock fragment gets. Mode 0 builds a pager state
 * adapter from the child fragment manager and lifecycle. Mode 1 builds an AppLockListViewModel
 * through a factory tied to the host activity. Any other mode returns the locked and unlocked
 * strings.
 */
package app.factory

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.lock.adaptter.AppLockViewPagerStateAdapter
import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel

import provider.DirectoryPickerVMFactory

class LockFragmentSupplier(
    private val fragment: LockFragment,
    private val unshadowedLoginBackground: Int
) : () -> Any {
    /**
     * The result is typed Any, so each caller must cast it to the type its mode produces.
     */
    override fun invoke(): Any {
        when (unshadowedLoginBackground) {
            0 -> {
                return AppLockViewPagerStateAdapter(
                    fragment.childFragmentManager,
                    fragment.lifecycle
                )
            }

            1 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached.
                val viewModelFactory = DirectoryPickerVMFactory(fragment.requireActivity())
                return viewModelFactory.create(AppLockListViewModel::class.java)
            }

            else -> return listOf(
                fragment.getString(R.string.locked),
                fragment.getString(R.string.unlocked)
            )
        }
    }
}
