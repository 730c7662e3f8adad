/*
 * Creates a new platform DecoratedMediaCustomViewStyle, returned as its MediaStyle supertype.
 */
package media.notification;

import android.app.Notification;

public abstract class DecoratedStyleHelper {
    public static Notification.MediaStyle createDecoratedStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }
}
