/*
 * Holds the ListViewModel repository that the music screen observes and fills.
 */
package com.bramerel.hidden.gallery.slideshow.ui.select_music

import app.media3.ListViewModel

import androidx.lifecycle.ViewModel

class SelectMusicViewModel(
    val repository: ListViewModel
) : ViewModel() {
}
