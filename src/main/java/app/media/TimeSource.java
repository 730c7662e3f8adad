/*
 * Advances with next and reports position and duration in microseconds.
 */
package app.media;

import app.io.LockServiceHelper;

public interface TimeSource {
    public static final LockServiceHelper UNSET_TIME = new LockServiceHelper(5);

    boolean next();

    long getDurationUs();

    long getPositionUs();
}
