package app.subtitle;

import com.google.common.collect.ImmutableList;

import androidx.media3.extractor.text.CuesWithTiming;

/**
 * Time-indexed cue store that supports lookup, event navigation and pruning of cues.
 */
public interface CueTimeline {
    boolean addCue(CuesWithTiming cue2, long j);

    void clear();

    ImmutableList getCuesAt(long j);

    long getNextEventTime(long j);

    long getPreviousEventTime(long j);

    void removeCuesBefore(long j);
}
