/*
 * Loads an album fragment's album list on the IO dispatcher and hands it to an updater on the main
 * dispatcher. The fragment's resumed flag guards the work: a run that finds it already set returns
 * at once. Afterwards the fragment's load job is started in its lifecycle scope if none is set.
 */
package app.async

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.fragment.AlbumFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumLoadCoroutine(private val albumFragment: AlbumFragment) {

    suspend fun run() {
        if (albumFragment.resumed) {
            return
        }

        this.albumFragment.resumed = true
        try {
            val list = withContext(Dispatchers.IO) {
                AlbumListLoader(this@AlbumLoadCoroutine.albumFragment, ArrayList())
            }
            withContext(Dispatchers.Main) {
                AlbumListUpdater(this@AlbumLoadCoroutine.albumFragment, list)()
            }
        } finally {
            // The flag is cleared in finally so a failed load does not block later runs. The load
            // job is still ensured when loading throws.
            this.albumFragment.resumed = false
            ensureLoadJob()
        }
    }

    private fun ensureLoadJob() {
        if (albumFragment.loadJob == null) {
            albumFragment.loadJob?.cancel()
            albumFragment.loadJob = albumFragment.lifecycleScope.launch {
                AlbumLoader(albumFragment)
            }
        }
    }
}
