/*
 * Keeps the import screen's media selection in LiveData and reads the latest page lists cached by
 * MediaReplacer. addItem and removeItem edit the held list in place, then set it back so observers
 * fire.
 */
package com.bramerel.hidden.gallery.viewmodel

import Coroutines.CoroutineLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultDirectoryData

class VaultSelectViewModel: ViewModel() {

    val selectedItems = MutableLiveData<MutableList<MediaData>>()

    /** The vault folders, as the import screen last read them. */
    var groupMedia = ArrayList<VaultDirectoryData>()

    /** What an import page (0 all, 1 photos, 2 videos) last showed: the media lists the pages collect. */
    fun mediaForPage(page: Int): List<Any?> = when (page) {
        // Any page above 1 falls to vaultFlow. The replay cache returns the last list without
        // waiting, and orEmpty covers a flow that has emitted nothing yet.
        0 -> MediaReplacer.mediaFlow.replayCache.firstOrNull()
        1 -> MediaReplacer.selectionFlow.replayCache.firstOrNull()
        else -> MediaReplacer.vaultFlow.replayCache.firstOrNull()
    }.orEmpty()

    init { selectedItems.value = ArrayList() }

    fun removeItem(data: MediaData) {
        val list = selectedItems.value ?: ArrayList()
        // Removes only the first equal element and does nothing when the item is absent, yet
        // observers are still notified.
        list.remove(data)
        selectedItems.value = list
    }

    fun addItem(data: MediaData) {
        val list = selectedItems.value ?: ArrayList()
        // Duplicates are kept.
        list.add(data)
        selectedItems.value = list
    }

    fun loadItems() {
        CoroutineLauncher.launch(viewModelScope) {
            // Clears the selection by setting a new empty list rather than emptying the old one.
            selectedItems.value = mutableListOf()
        }
    }

}
