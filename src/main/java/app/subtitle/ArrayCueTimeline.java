package app.subtitle;

import androidx.media3.common.C;
import androidx.media3.extractor.text.CuesWithTiming;
import app.dispatch.CueFieldExtractor;
import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.ArrayList;

/**
 * Cues stay in a list sorted by start time. Each method relies on that order to stop scanning
 * early.
 */
public final class ArrayCueTimeline implements CueTimeline {
    /**
     * Orders active cues ascending by extractor 2, breaking ties by extractor 3 descending.
     */
    public static final Ordering CUE_ORDER = Ordering.natural().onResultOf(new CueFieldExtractor(2)).compound(Ordering.natural().reverse().onResultOf(new CueFieldExtractor(3)));
    public final ArrayList cues = new ArrayList();

    @Override // app.subtitle.CueTimeline
    public final void clear() {
        this.cues.clear();
    }

    @Override // app.subtitle.CueTimeline
    public final long getNextEventTime(long timeUs) {
        // C.TIME_UNSET marks "nothing found yet". Long.MIN_VALUE is returned when no later
        // event exists.
        long nextTimeUs = C.TIME_UNSET;
        for (int i = 0; i < this.cues.size(); i++) {
            long startTimeUs = ((CuesWithTiming) this.cues.get(i)).startTimeUs;
            long endTimeUs = ((CuesWithTiming) this.cues.get(i)).endTimeUs;
            // The first cue starting after timeUs ends the scan. For example, cues [0,5) and [3,10)
            // at timeUs=4 give 5.
            if (timeUs < startTimeUs) {
                if (nextTimeUs == C.TIME_UNSET) {
                    nextTimeUs = startTimeUs;
                } else {
                    nextTimeUs = Math.min(nextTimeUs, startTimeUs);
                }
                break;
            } else if (timeUs < endTimeUs) {
                if (nextTimeUs == C.TIME_UNSET) {
                    nextTimeUs = endTimeUs;
                } else {
                    nextTimeUs = Math.min(nextTimeUs, endTimeUs);
                }
            }
        }
        if (nextTimeUs == C.TIME_UNSET) {
            return Long.MIN_VALUE;
        }
        return nextTimeUs;
    }

    @Override // app.subtitle.CueTimeline
    public final long getPreviousEventTime(long timeUs) {
        // Returns C.TIME_UNSET when the list is empty or timeUs precedes every cue.
        if (this.cues.isEmpty() || timeUs < ((CuesWithTiming) this.cues.get(0)).startTimeUs) {
            return C.TIME_UNSET;
        }
        long previousTimeUs = ((CuesWithTiming) this.cues.get(0)).startTimeUs;
        for (int i = 0; i < this.cues.size(); i++) {
            long startTimeUs = ((CuesWithTiming) this.cues.get(i)).startTimeUs;
            long endTimeUs = ((CuesWithTiming) this.cues.get(i)).endTimeUs;
            // Keeps the latest start or end at or before timeUs. For example, cues [0,5) and [3,10)
            // at timeUs=7 give 5.
            if (endTimeUs <= timeUs) {
                previousTimeUs = Math.max(previousTimeUs, endTimeUs);
            } else if (startTimeUs > timeUs) {
                return previousTimeUs;
            } else {
                previousTimeUs = Math.max(previousTimeUs, startTimeUs);
            }
        }
        return previousTimeUs;
    }

    @Override // app.subtitle.CueTimeline
    public final ImmutableList getCuesAt(long timeUs) {
        if (this.cues.isEmpty() || timeUs < ((CuesWithTiming) this.cues.get(0)).startTimeUs) {
            return ImmutableList.of();
        }
        ArrayList activeCues = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            CuesWithTiming cue = (CuesWithTiming) this.cues.get(i);
            // The start is inclusive and the end exclusive. The loop stops at the first cue
            // starting after timeUs.
            if (timeUs >= cue.startTimeUs && timeUs < cue.endTimeUs) {
                activeCues.add(cue);
            }
            if (timeUs < cue.startTimeUs) {
                break;
            }
        }
        // Active cues are sorted by CUE_ORDER, then their text lists are concatenated in that
        // order.
        ImmutableList sortedCues = ImmutableList.sortedCopyOf(CUE_ORDER, activeCues);
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < sortedCues.size(); i++) {
            builder.addAll(((CuesWithTiming) sortedCues.get(i)).cues);
        }
        return builder.build();
    }

    @Override // app.subtitle.CueTimeline
    public final boolean addCue(CuesWithTiming cue, long timeUs) {
        // Cues with a start time or duration equal to C.TIME_UNSET fail the argument check.
        Preconditions.checkArgument(cue.startTimeUs != C.TIME_UNSET);
        Preconditions.checkArgument(cue.durationUs != C.TIME_UNSET);
        boolean isActive = false;
        // The return value tells whether the new cue is already active at timeUs.
        if (cue.startTimeUs <= timeUs && timeUs < cue.endTimeUs) {
            isActive = true;
        }
        // Inserts after the last cue with an equal or earlier start, so cues with equal starts
        // keep arrival order.
        for (int index = this.cues.size() - 1; index >= 0; index--) {
            if (cue.startTimeUs >= ((CuesWithTiming) this.cues.get(index)).startTimeUs) {
                this.cues.add(index + 1, cue);
                return isActive;
            }
        }
        this.cues.add(0, cue);
        return isActive;
    }

    @Override // app.subtitle.CueTimeline
    public final void removeCuesBefore(long timeUs) {
        for (int i = 0; i < this.cues.size(); i++) {
            long startTimeUs = ((CuesWithTiming) this.cues.get(i)).startTimeUs;
            // Drops cues that start and end strictly before timeUs. The i-- keeps the index on
            // the element shifted into place.
            if (timeUs > startTimeUs && timeUs > ((CuesWithTiming) this.cues.get(i)).endTimeUs) {
                this.cues.remove(i);
                i--;
            } else if (timeUs < startTimeUs) {
                return;
            }
        }
    }
}
