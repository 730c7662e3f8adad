/*
 * Compares the size and date of the latest media with values cached on the album fragment and
 * reloads albums only when either differs.
 */
package app.async

import ContextHolder.AppContextHolder
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.fragment.AlbumFragment
import app.util2.MediaUtils

class AlbumLayoutUpdate(
    private val fragment: AlbumFragment
) {
    fun run() {
        val explorerApp = App.instance
        val latestMediaSize = MediaUtils.getLatestFileSize(AppContextHolder.appContext)
        val latestMediaDate = MediaUtils.getLatestMediaDate(AppContextHolder.appContext)

        // The cache is updated before loadAlbums, so a later run with unchanged media skips the
        // reload.
        if (fragment.lastRefreshTime != latestMediaSize || fragment.lastLoadTime != latestMediaDate) {
            fragment.lastRefreshTime = latestMediaSize
            fragment.lastLoadTime = latestMediaDate
            fragment.loadAlbums()
        }
    }
}
