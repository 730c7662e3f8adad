/*
 * Resets the selection by assigning a new empty list to selectedItems.
 */
package com.bramerel.hidden.gallery.viewmodel

class VaultSelectClearAction(
    val viewModel: VaultSelectViewModel
) {
    suspend operator fun invoke() {
        viewModel.selectedItems.value = ArrayList()
    }
}
