package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.SelectionKeyCache

internal class LoadMediaLambda(
    private val activity: PickMediaActivity
) {
    suspend fun run() {
        activity.setSelectedItems(SelectionKeyCache.queryImageDirectories(true))
        withContext(Dispatchers.Main) {
            SetupPopupLambda(activity).run()
        }
    }
}
