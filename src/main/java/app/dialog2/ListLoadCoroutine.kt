/*
 * Loads directories with queryDirectories(false) on the caller's dispatcher, then switches to the
 * main thread to refresh the picker's album list.
 */
package app.dialog2

import app.datefmt.queryDirectories
import app.cue.DirectoryPicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ListLoadCoroutine(toCopyActivity: DirectoryPicker) {
    val directories = queryDirectories(false)
    withContext(Dispatchers.Main) {
        AlbumsListRefresher(toCopyActivity, directories).refresh()
    }
}
