package app.subtitle;

import com.google.common.collect.ImmutableList;

import app.cue.Cue2;

/**
 * Time-indexed cue store that supports lookup, event navigation and pruning of cues.
 */
public interface CueTimeline {
    boolean addCue(Cue2 cue2, long j);

    void clear();

    ImmutableList getCuesAt(long j);

    long getNextEventTime(long j);

    long getPreviousEventTime(long j);

    void removeCuesBefore(long j);
}
