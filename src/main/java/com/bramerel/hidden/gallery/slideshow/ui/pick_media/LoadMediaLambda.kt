/*
 * Fills the picker's selectedItems from queryImageDirectories(true), then switches to the main
 * thread to call setupPopup once the field is set.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.datefmt.queryImageDirectories

internal class LoadMediaLambda(
    private val activity: PickMediaActivity
) {
    suspend fun run() {
        activity.selectedItems = queryImageDirectories(true)
        withContext(Dispatchers.Main) {
            setupPopup(activity)
        }
    }
}
