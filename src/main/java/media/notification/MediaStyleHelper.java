/*
 * Wraps platform Notification.MediaStyle calls as static methods: creating a style, attaching it
 * to a builder, linking a media session and choosing which actions show in the compact view.
 * applyCompatStyle combines the last two for support-library inputs.
 */
package media.notification;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class MediaStyleHelper {

    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static void setStyleOnBuilder(Notification.Builder b, Notification.MediaStyle style) {
        b.setStyle(style);
    }

    public static void setMediaSession(Notification.MediaStyle mediaStyle, MediaSession.Token token) {
        mediaStyle.setMediaSession(token);
    }

    public static void setShowActionsInCompactView(Notification.MediaStyle mediaStyle , int...actions) {
        mediaStyle.setShowActionsInCompactView(actions);
    }

    /**
     * Returns the style it was given; each setting is applied only when its argument is non-null.
     */
    public static Notification.MediaStyle applyCompatStyle(
            Notification.MediaStyle mediaStyle , int[] compactActionIndexes , MediaSessionCompat.Token compatMediaSessionToken
            ) {
        if (compactActionIndexes != null) {
            setShowActionsInCompactView(mediaStyle , compactActionIndexes);
        }
        if (compatMediaSessionToken != null) {
            setMediaSession(
                    mediaStyle ,
                    (MediaSession.Token) compatMediaSessionToken.getToken()
                    );
        }
        return mediaStyle;
    }
}
