/*
 * Clears the vault view model's items by assigning a new empty list.
 */
package com.bramerel.hidden.gallery.viewmodel

class VaultClearAction(
    val viewModel: VaultViewModel
) {
    suspend operator fun invoke() {
        viewModel.items.value = ArrayList()
    }
}
