package com.bramerel.hidden.gallery.viewmodel

import Coroutines.CoroutineLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramerel.hidden.gallery.models.MediaData

class VaultSelectViewModel: ViewModel() {

    val selectedItems = MutableLiveData<MutableList<MediaData>>()

    init { selectedItems.value = ArrayList() }

    fun removeItem(data: MediaData) {
        val list = selectedItems.value ?: ArrayList()
        list.remove(data)
        selectedItems.value = list
    }

    fun addItem(data: MediaData) {
        val list = selectedItems.value ?: ArrayList()
        list.add(data)
        selectedItems.value = list
    }

    fun loadItems() {
        CoroutineLauncher.launch(viewModelScope) {
            selectedItems.value = mutableListOf()
        }
    }

}
