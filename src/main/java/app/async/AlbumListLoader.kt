/*
 * Builds the album list for AlbumFragment. It records two media values on the fragment, then
 * appends the directories from queryDirectories to the caller's list. Last, it puts one
 * DirectoryTitleData header at index 0 with screenshot, favorite, recent and recycle-bin counts.
 * The list passed in is changed in place and returned.
 */
package app.async

import app.datefmt.cancelled
import app.datefmt.findScreenshotDirectory
import app.datefmt.queryDirectories
import app.datefmt.queryRecentMedia
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.fragment.AlbumFragment
import com.bramerel.hidden.gallery.models.DirectoryTitleData

suspend fun AlbumListLoader(fragment: AlbumFragment, items: MutableList<Any>): MutableList<Any> {

    with(App.appInstance) {

        // Both fragment fields are set before the try block, so they are updated even if the later
        // queries throw.
        fragment.lastRefreshTime = MediaUtils.getLatestFileSize(context)

        fragment.lastLoadTime = MediaUtils.getLatestMediaDate(context)

        try {

            cancelled

            items.addAll(queryDirectories(true, true))

            val titleData = DirectoryTitleData()

            // With no screenshot directory, the screenshot fields of the header keep their
            // defaults.
            findScreenshotDirectory()?.let {

                titleData.screenshotCount = it.mediaCnt

                titleData.screenshotpath = fragment.activity?.getString(R.string.screenshot)
                    ?: androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            }

            val favoriteList = MediaUtils.getFolderDao(context).getAll()

            // Each header section is filled only when its list is non-empty, so an empty list
            // leaves that section's fields at their defaults.
            if (favoriteList.isNotEmpty()) {

                titleData.favoritepath = fragment.activity?.getString(R.string.favorite)
                    ?: androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())

                titleData.favoriteCount = favoriteList.size
            }

            val recentList = queryRecentMedia()

            if (recentList.isNotEmpty()) {

                titleData.recentPath = fragment.activity?.getString(R.string.recent)
                    ?: androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())

                titleData.recentCount = recentList.size
            }

            // Recycle-bin entries come from getRecentDao, not from queryRecentMedia above.
            val bin = MediaUtils.getRecentDao(context).queryAll()

            if (bin.isNotEmpty()) {

                titleData.recycleBinPath = fragment.activity?.getString(R.string.recycle_bin)
                    ?: androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())

                titleData.recycleBinCount = bin.size
            }

            // The summary header goes in front of the album list
            items.add(0, titleData)

        } catch (e: Exception) {}
    }
    // Any Exception inside the try is swallowed, so the returned list can hold directories without
    // the header.
    return items
}
