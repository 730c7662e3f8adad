package app.async

import kotlinx.coroutines.Dispatchers
import Coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import com.bramerel.hidden.gallery.fragment.AlbumFragment

// Refreshes the album in the background at a fixed interval while the scope is active
suspend fun CoroutineScope.AlbumLoader(fragment: AlbumFragment) {
        try {
            while (CoroutineLauncher.isActive(this)) {
                val tm = fragment.refreshTimeout
                CoroutineLauncher.delay(tm)
                CoroutineLauncher.withContext(Dispatchers.IO) { AlbumLayoutUpdate(fragment).run() }
            }
        } catch (_: Exception) {
        }
    }
