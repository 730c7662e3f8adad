/*
 * Opens MainActivity from the lock service's own context; FLAG_ACTIVITY_NEW_TASK is required
 * because a service context has no activity task to start into.
 */
package app.lock

import android.content.Context
import android.content.Intent
import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.lock.service.GalleryLockService

/**
 * Coroutine block that opens [MainActivity] from the lock service.
 */
class LaunchMainActivitySuspend(val galleryLockService: GalleryLockService) : suspend () -> Unit {

    override suspend fun invoke() {
        val context: Context = galleryLockService
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
