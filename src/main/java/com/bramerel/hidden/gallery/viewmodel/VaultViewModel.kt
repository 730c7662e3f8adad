/*
 * Keeps a list of vault items in LiveData. Adding and removing mutate that same list and reassign
 * it so observers see the change, and loadItems replaces it with a new empty list.
 */
package com.bramerel.hidden.gallery.viewmodel

import Coroutines.CoroutineLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramerel.hidden.gallery.models.VaultData

class VaultViewModel: ViewModel() {

    val items = MutableLiveData<MutableList<VaultData>>()

    init { items.value = ArrayList() }

    fun removeItem(data: VaultData) {
        val list = items.value ?: ArrayList()
        list.remove(data)
        items.value = list
    }

    fun addItem(data: VaultData) {
        val list = items.value ?: ArrayList()
        list.add(data)
        items.value = list
    }

    fun loadItems() {
        CoroutineLauncher.launch(viewModelScope) {
            items.value = mutableListOf()
        }
    }

}
