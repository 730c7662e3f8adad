package app.subtitle;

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
    public final long getNextEventTime(long j) {
        // Long.MIN_VALUE + 1 marks "nothing found yet". Long.MIN_VALUE is returned when no later
        // event exists.
        long j2 = -9223372036854775807L;
        for (int i = 0; i < this.cues.size(); i++) {
            long j3 = ((CuesWithTiming) this.cues.get(i)).startTimeUs;
            long j4 = ((CuesWithTiming) this.cues.get(i)).endTimeUs;
            // The first cue starting after j ends the scan. For example, cues [0,5) and [3,10) at
            // j=4 give 5.
            if (j < j3) {
                if (j2 == -9223372036854775807L) {
                    j2 = j3;
                } else {
                    j2 = Math.min(j2, j3);
                }
                break;
            } else if (j < j4) {
                if (j2 == -9223372036854775807L) {
                    j2 = j4;
                } else {
                    j2 = Math.min(j2, j4);
                }
            }
        }
        if (j2 == -9223372036854775807L) {
            return Long.MIN_VALUE;
        }
        return j2;
    }

    @Override // app.subtitle.CueTimeline
    public final long getPreviousEventTime(long j) {
        // Returns Long.MIN_VALUE + 1 when the list is empty or j precedes every cue.
        if (this.cues.isEmpty() || j < ((CuesWithTiming) this.cues.get(0)).startTimeUs) {
            return -9223372036854775807L;
        }
        long j2 = ((CuesWithTiming) this.cues.get(0)).startTimeUs;
        for (int i = 0; i < this.cues.size(); i++) {
            long j3 = ((CuesWithTiming) this.cues.get(i)).startTimeUs;
            long j4 = ((CuesWithTiming) this.cues.get(i)).endTimeUs;
            // Keeps the latest start or end at or before j. For example, cues [0,5) and [3,10) at
            // j=7 give 5.
            if (j4 <= j) {
                j2 = Math.max(j2, j4);
            } else if (j3 > j) {
                return j2;
            } else {
                j2 = Math.max(j2, j3);
            }
        }
        return j2;
    }

    @Override // app.subtitle.CueTimeline
    public final ImmutableList getCuesAt(long j) {
        if (this.cues.isEmpty() || j < ((CuesWithTiming) this.cues.get(0)).startTimeUs) {
            return ImmutableList.of();
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            CuesWithTiming cue2 = (CuesWithTiming) this.cues.get(i);
            // The start is inclusive and the end exclusive. The loop stops at the first cue
            // starting after j.
            if (j >= cue2.startTimeUs && j < cue2.endTimeUs) {
                arrayList.add(cue2);
            }
            if (j < cue2.startTimeUs) {
                break;
            }
        }
        // Active cues are sorted by CUE_ORDER, then their text lists are concatenated in that
        // order.
        ImmutableList sortedCopyOf = ImmutableList.sortedCopyOf(CUE_ORDER, arrayList);
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i2 = 0; i2 < sortedCopyOf.size(); i2++) {
            builder.addAll(((CuesWithTiming) sortedCopyOf.get(i2)).cues);
        }
        return builder.build();
    }

    @Override // app.subtitle.CueTimeline
    public final boolean addCue(CuesWithTiming cue2, long j) {
        // Cues with a start time or positionUs equal to Long.MIN_VALUE + 1 fail the argument
        // check.
        Preconditions.checkArgument(cue2.startTimeUs != -9223372036854775807L);
        Preconditions.checkArgument(cue2.durationUs != -9223372036854775807L);
        boolean z = false;
        // The return value tells whether the new cue is already active at j.
        if (cue2.startTimeUs <= j && j < cue2.endTimeUs) {
            z = true;
        }
        // Inserts after the last cue with an equal or earlier start, so cues with equal starts
        // keep arrival order.
        for (int size = this.cues.size() - 1; size >= 0; size--) {
            if (cue2.startTimeUs >= ((CuesWithTiming) this.cues.get(size)).startTimeUs) {
                this.cues.add(size + 1, cue2);
                return z;
            }
        }
        this.cues.add(0, cue2);
        return z;
    }

    @Override // app.subtitle.CueTimeline
    public final void removeCuesBefore(long j) {
        for (int i = 0; i < this.cues.size(); i++) {
            long j2 = ((CuesWithTiming) this.cues.get(i)).startTimeUs;
            // Drops cues that start and end strictly before j. The i-- keeps the index on the
            // element shifted into place.
            if (j > j2 && j > ((CuesWithTiming) this.cues.get(i)).endTimeUs) {
                this.cues.remove(i);
                i--;
            } else if (j < j2) {
                return;
            }
        }
    }
}
