package app.async

import app.coroutines.AppDispatchers
import app.coroutines.CoroutineLauncher
import app.coroutines.TaskScope
import com.bramerel.hidden.gallery.fragment.AlbumFragment

// Refreshes the album in the background at a fixed interval while the scope is active
suspend fun TaskScope.AlbumLoader(fragment: AlbumFragment) {
        try {
            while (CoroutineLauncher.isActive(this)) {
                val tm = fragment.refreshTimeout
                CoroutineLauncher.delay(tm)
                CoroutineLauncher.withContext(
                    AppDispatchers.IO,
                    AlbumLayoutUpdate(fragment)
                )
            }
        } catch (_: Exception) {
        }
    }
