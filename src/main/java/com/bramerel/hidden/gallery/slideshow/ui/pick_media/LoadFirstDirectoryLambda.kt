/*
 * Fills the pick screen with the first directory's media. If the activity has no directory list,
 * it queries image directories, stores them, and shows a toast and finishes when none exist. It
 * then queries that directory's images, groups them by date, and hands the groups and the
 * directory name to the UI on the main thread. The queries run on whatever dispatcher the caller
 * uses.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import com.bramerel.hidden.gallery.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.datefmt.groupWrappedByDate
import app.datefmt.queryImageDirectories
import app.datefmt.queryImagesWithFilter
import app.util2.MediaUtils

suspend fun loadFirstDirectory(activity: PickMediaActivity): Unit {
    if (activity.selectedItems.isNullOrEmpty()) {
        val directories = queryImageDirectories(false)
        activity.selectedItems = directories
        if (directories.isEmpty()) {
            MediaUtils.showToast(
                activity, 1,
                activity.getString(R.string.no_images)
            )
            activity.finish()
            return
        }
    }
    // This is non-null here: either the list was already non-empty, or it was just set to a
    // non-empty query result.
    val directoryName = activity.selectedItems!![0].directoryName
    val path = activity.selectedItems!![0].path
    val images = queryImagesWithFilter(path, ArrayList())
    // When there are no images, grouping is skipped and the adapter receives an empty list.
    val groups = if (images.isEmpty()) emptyList()
    else groupWrappedByDate(images)
    // Hand the first directory's grouped media to the UI
    withContext(Dispatchers.Main) {
        activity.selectAdapter.setData(ArrayList(groups))
        activity.binding.directoryName.text = directoryName
    }
}
