/*
 * Click handler for the wallpaper screen: mode 0 closes the activity, mode 1 cycles the wallpaper
 * mode, and any other mode rotates the crop image by 90 degrees.
 */
package app.coroutines;

import android.view.View;

import com.bramerel.hidden.gallery.activities.SetWallpaperActivity;

public final class SetWallpaperClickListener implements View.OnClickListener {

    public final SetWallpaperActivity activity;
    public final int mode;

    public SetWallpaperClickListener(SetWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SetWallpaperActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int requestCode = SetWallpaperActivity.requestCode;
                activity.finish();
                return;
            }
            case 1:
                // Steps the mode by one and wraps past MODE_LOCK back to 0; if MODE_LOCK were 2,
                // clicks would give 1, 2, 0, 1. The crop aspect is then updated for the new mode.
                activity.wallpaperMode = (activity.wallpaperMode + 1) % (activity.MODE_LOCK + 1);
                activity.updateCropAspect();
                return;
            default: {
                int requestCode = SetWallpaperActivity.requestCode;
                activity.getBinding().cropImageView.rotate(90);
                return;
            }
        }
    }
}
