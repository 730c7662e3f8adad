/*
 * Sets remote playback details (device name, icon and intent) on a media style only when the
 * caller's flag is true, and returns that same style.
 */
package media.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;

import androidx.annotation.NonNull;

public abstract class RemotePlaybackHelper {
    @SuppressLint("MissingPermission")
    public static Notification.MediaStyle setRemotePlayback(Notification.MediaStyle mediaStyle , @NonNull CharSequence deviceName ,
            int deviceIcon , PendingIntent intent , Boolean isRemotePlaybackAvailableAfterR
            ) {
        // The Boolean flag is unboxed here, so passing null throws NullPointerException.
        if(isRemotePlaybackAvailableAfterR) {
            mediaStyle.setRemotePlaybackInfo(deviceName , deviceIcon , intent);
        }
        return mediaStyle;
    }
}
