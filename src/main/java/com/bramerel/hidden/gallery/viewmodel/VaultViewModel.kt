package com.bramerel.hidden.gallery.viewmodel

import Coroutines.CoroutineLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.c_2
import com.bramerel.hidden.gallery.models.VaultData
import lifecycle.ViewModelScopes

class VaultViewModel: c_2() {

    val items = MutableLiveData<MutableList<VaultData>>()

    init { items.break__2(ArrayList()) }

    fun removeItem(data: VaultData) {
        val list = items.new__2() ?: ArrayList()
        list.remove(data)
        items.break__2(list)
    }

    fun addItem(data: VaultData) {
        val list = items.new__2() ?: ArrayList()
        list.add(data)
        items.break__2(list)
    }

    fun loadItems() {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this)) {
            items.break__2(mutableListOf())
        }
    }

}
