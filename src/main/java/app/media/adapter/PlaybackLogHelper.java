package app.media.adapter;

import android.media.MediaParser;
import android.media.metrics.LogSessionId;

import session.SessionHolder;
import session.SessionInfo;

public abstract class PlaybackLogHelper {
    /**
     * Holder and its info must be non-null. The NONE id is skipped so the parser keeps its default
     * session.
     */
    public static void setLogSessionId(MediaParser parser, SessionHolder holder) {
        SessionInfo info = holder.info;
        LogSessionId sessionId = info.sessionId;
        if (!sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            parser.setLogSessionId(sessionId);
        }
    }
}
