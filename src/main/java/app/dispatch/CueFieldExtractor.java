package app.dispatch;

import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.base.Function;

/**
 * Reads one time field of a cue group for ordering: kind 2 its start time, any other kind its
 * duration, both in microseconds.
 */
public final class CueFieldExtractor implements Function<Object, Long> {
    public final int kind;

    public CueFieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Long apply(Object input) {
        CuesWithTiming cues = (CuesWithTiming) input;
        return kind == 2 ? cues.startTimeUs : cues.durationUs;
    }
}
