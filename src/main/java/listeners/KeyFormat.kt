package listeners

import com.bramerel.hidden.gallery.models.VaultData

/** The owner of a vault grid (a vault page): told when an item is opened, picked or unpicked. */
interface KeyFormat {
    fun openDetail(data: VaultData)

    fun onItemSelect(item: VaultData)

    fun onDeleteItem(item: VaultData)
}
