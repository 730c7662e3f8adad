/*
 * Defines a time-ordered store of subtitle cues that can add cues, look up cues and event times
 * around a position, and drop old cues.
 */
package app.subtitle;

import com.google.common.collect.ImmutableList;

import androidx.media3.extractor.text.CuesWithTiming;

public interface CueTimeline {
    boolean addCue(CuesWithTiming cue, long timeUs);

    void clear();

    ImmutableList getCuesAt(long timeUs);

    long getNextEventTime(long timeUs);

    long getPreviousEventTime(long timeUs);

    void removeCuesBefore(long timeUs);
}
