/*
 * Supplies, on each call, either the shared selection view model or a new adapter for the video
 * fragment, chosen by kind.
 */
package app.async

import androidx.lifecycle.ViewModelProvider
import com.bramerel.hidden.gallery.adapters.VaultSelectAdapter
import com.bramerel.hidden.gallery.fragment.VaultSelectVideoFragment
import com.bramerel.hidden.gallery.viewmodel.VaultSelectViewModel

class VaultSelectVideoProvider(private val fragment: VaultSelectVideoFragment, private val kind: Int) : () -> Any {

    // Kind 0 builds the activity-scoped view model, any other kind builds the adapter.
    override fun invoke(): Any {
        return when (kind) {
            // Using the activity as owner lets fragments of the same activity share one view model
            // instance.
            0 -> ViewModelProvider(fragment.requireActivity())[VaultSelectViewModel::class.java]
            else -> VaultSelectAdapter(fragment.viewModel)
        }
    }
}
