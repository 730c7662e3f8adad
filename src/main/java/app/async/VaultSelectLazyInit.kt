/*
 * Zero-argument factory whose index chooses which object for VaultSelectAllFragment invoke builds.
 */
package app.async

import androidx.lifecycle.ViewModelProvider
import com.bramerel.hidden.gallery.adapters.VaultSelectAdapter
import com.bramerel.hidden.gallery.fragment.VaultSelectAllFragment
import com.bramerel.hidden.gallery.viewmodel.VaultSelectViewModel

// Index 0 builds the view model, any other index builds the adapter.
class VaultSelectLazyInit(
    private val fragment: VaultSelectAllFragment,
    private val index: Int
) : () -> Any {
    /**
     * Returns Any, so callers must cast to the expected type.
     */
    override fun invoke(): Any {
        if (index == 0) {
            // Scoping to the activity shares one instance among its fragments.
            return ViewModelProvider(fragment.requireActivity())[VaultSelectViewModel::class.java]
        }
        // Negative indexes also land here; reads fragment.viewModel.
        return VaultSelectAdapter(fragment.viewModel)
    }
}
