/*
 * Scales the held bitmap to the wallpaper's desired height, sets it and reports OK, or CANCELED if
 * memory runs out; the activity finishes in every case.
 */
package app.coroutines

import android.app.Activity
import android.graphics.Bitmap
import app.network2.NetworkStateMonitor
import com.bramerel.hidden.gallery.activities.SetWallpaperActivity

suspend fun setWallpaper(bitmapHolder: NetworkStateMonitor, activity: SetWallpaperActivity) {
    (bitmapHolder.mainHandler as Bitmap?)?.let { bitmap ->
        activity.wallpaperManager?.let { manager ->
            // Scale the bitmap so its height matches the wallpaper's desired minimum height
            val height = manager.desiredMinimumHeight
            val scale = height.toFloat() / bitmap.height
            // Width keeps the aspect ratio: a 1000x500 bitmap with desired height 2000 gives scale
            // 4.0 and width 4000.
            val width = (bitmap.width * scale).toInt()
            try {
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                activity.wallpaperManager?.setBitmap(
                    scaledBitmap,
                    null,
                    true,
                    activity.wallpaperFlag
                )
                activity.setResult(Activity.RESULT_OK)
            } catch (e: OutOfMemoryError) {
                activity.setResult(Activity.RESULT_CANCELED)
            }
        }
    }
    // Also reached with no bitmap or manager, and then no result is set.
    activity.finish()
}
