package app.dispatch;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

import java.util.HashMap;

/**
 * Forwards a timeline but replaces each period's offset with the value from the map. The owning
 * window's duration shrinks by the same difference.
 */
public final class AdjustedTimeline extends ForwardingTimeline {
  public final long[] windowDurationsUs;
  public final long[] periodOffsetsUs;

  public AdjustedTimeline( Timeline timeline, HashMap<Object, Long> clippedDurationsUs) {
    super(timeline);
    windowDurationsUs = new long[timeline.throw__2()];
    Timeline.Window window = new Timeline.Window();
    for (int i = 0; i < windowDurationsUs.length; i++) {
      windowDurationsUs[i] = timeline.final__3(i, window, 0L).final__3;
    }
    periodOffsetsUs = new long[timeline.this__3()];
    Timeline.Period period = new Timeline.Period();
    for (int i = 0; i < periodOffsetsUs.length; i++) {
      timeline.else__3(i, period, true);
      Long clippedDurationUs =
          clippedDurationsUs.get(period.if__3);
      // Every period uid must be in the map; a missing key returns null, and unboxing it throws.
      long periodOffsetUs = clippedDurationUs.longValue();
      // Long.MIN_VALUE in the map keeps the period's own value.
      periodOffsetsUs[i] =
          periodOffsetUs == Long.MIN_VALUE ? period.new__2 : periodOffsetUs;
      if (period.new__2 != -9223372036854775807L) {
        // For example, a period value of 10000 with a map value of 4000 takes 6000 off the window
        // duration. Nothing is taken off when the period value is -9223372036854775807.
        windowDurationsUs[period.for__3] -= period.new__2 - periodOffsetsUs[i];
      }
    }
  }

  @Override
  public Window final__3(
      int windowIndex, Window window, long defaultPositionProjectionUs) {
    super.final__3(windowIndex, window, defaultPositionProjectionUs);
    window.final__3 = windowDurationsUs[windowIndex];
    if (window.final__3 != -9223372036854775807L
        && window.const__2 != -9223372036854775807L) {
      // Caps the default position so it never exceeds the adjusted duration.
      window.const__2 = Math.min(window.const__2, window.final__3);
    }
    return window;
  }

  @Override
  public Period else__3(int periodIndex, Period period, boolean setIds) {
    super.else__3(periodIndex, period, setIds);
    period.new__2 = periodOffsetsUs[periodIndex];
    return period;
  }
}
