package app.coroutines

import androidx.lifecycle.ViewModelProvider
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.adapters.VaultViewPagerAdapter
import com.bramerel.hidden.gallery.databinding.ActivityVaultBinding
import com.bramerel.hidden.gallery.viewmodel.VaultViewModel

/**
 * Returns one of four values chosen by switchIndex. 0 shows the media picker and returns Unit, 1
 * builds a pager adapter, 2 inflates the binding, and any other index looks up the VaultViewModel.
 */
class VaultLazyInit(
    private val vaultActivity: VaultActivity,
    private val switchIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (switchIndex) {
            0 ->
            { VaultActivity.defaultMode
                vaultActivity.showMediaPicker(); Unit
            }
            1 ->
            { VaultActivity.defaultMode
                VaultViewPagerAdapter(vaultActivity)
            }
            2 ->{ VaultActivity.defaultMode
                ActivityVaultBinding.inflate(vaultActivity.layoutInflater)}
            else ->{ VaultActivity.defaultMode
                ViewModelProvider(vaultActivity)[VaultViewModel::class.java]
            }
        }
    }
}
