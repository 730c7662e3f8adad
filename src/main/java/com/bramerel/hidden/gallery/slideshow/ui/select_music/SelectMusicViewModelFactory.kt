/*
 * Creates SelectMusicViewModel with the given repository; the unchecked cast returns that object
 * whatever modelClass is asked for, so it fits only requests for SelectMusicViewModel.
 */
package com.bramerel.hidden.gallery.slideshow.ui.select_music

import app.media3.ListViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory

class SelectMusicViewModelFactory(val repository: ListViewModel) : NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SelectMusicViewModel(repository) as T
    }
}
