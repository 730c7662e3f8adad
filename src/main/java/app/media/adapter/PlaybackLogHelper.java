/*
 * Copies the player's log session id onto a MediaParser, skipping the call for LOG_SESSION_ID_NONE
 * so the parser is left untouched when no session is set.
 */
package app.media.adapter;

import android.media.MediaParser;
import android.media.metrics.LogSessionId;

import androidx.media3.exoplayer.analytics.PlayerId;

public abstract class PlaybackLogHelper {
    public static void setLogSessionId(MediaParser parser, PlayerId holder) {
        LogSessionId sessionId = holder.getLogSessionId();
        if (!sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            parser.setLogSessionId(sessionId);
        }
    }
}
