/*
 * Loops while the given scope is active and checks the grant that matches the activity's
 * permissionAction. Once the grant is present, it calls handlePermission a single time and
 * returns.
 */
package app.coroutines

import android.provider.Settings
import app.util.FrameworkHelper
import com.bramerel.hidden.gallery.activities.PermissionBlankActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PermissionCheckCoroutine(private val blankActivity: PermissionBlankActivity) {

    // Polls every 100 ms until the requested permission is granted
    suspend fun checkPermissions(scope: CoroutineScope) {
        // If the scope is cancelled, the loop stops without calling handlePermission; delay also
        // throws on cancellation.
        while (scope.isActive) {
            // permissionAction is read again on each pass, so a changed action takes effect on the
            // next check. An action matching none of the four branches just keeps the loop
            // waiting.
            when (blankActivity.permissionAction) {
                androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                    if (FrameworkHelper.hasStorageAccess(blankActivity)) {
                        PermissionBlankActivity.handlePermission(blankActivity)
                        return
                    }
                }
                // This branch tests an app-op grant instead of storage access.
                androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                    if (FrameworkHelper.isAppOpAllowed(blankActivity)) {
                        PermissionBlankActivity.handlePermission(blankActivity)
                        return
                    }
                }
                // This branch uses the same storage check as the first one, so it only runs when
                // its value differs from the first branch's value.
                androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                    if (FrameworkHelper.hasStorageAccess(blankActivity)) {
                        PermissionBlankActivity.handlePermission(blankActivity)
                        return
                    }
                }
                androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> {
                    // An exception from canDrawOverlays counts as not granted, so polling
                    // continues instead of failing.
                    val canDrawOverlays = try {
                        Settings.canDrawOverlays(blankActivity)
                    } catch (e: Exception) {
                        false
                    }
                    if (canDrawOverlays) {
                        PermissionBlankActivity.handlePermission(blankActivity)
                        return
                    }
                }
            }
            delay(100L)
        }
    }
}
