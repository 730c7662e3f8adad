package callbacks

import android.app.WallpaperManager
import com.bramerel.hidden.gallery.activities.SetWallpaperActivity

/**
 * The wallpaper screen's answer to "where" (kind 11, the only kind used): 1 home screen, 2 lock screen,
 * 3 both, as WallpaperManager flags; then the crop is taken, and its result sets the wallpaper.
 */
class ActivityCallback(private val activity: SetWallpaperActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(choice: Any?) {
        activity.wallpaperFlag = when (choice as Int) {
            1 -> WallpaperManager.FLAG_SYSTEM
            2 -> WallpaperManager.FLAG_LOCK
            else -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
        }
        activity.binding.cropImageView.getCroppedImageAsync()
    }
}
