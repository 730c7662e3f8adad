/*
 * Wraps a timeline so each period's duration comes from a map keyed by period uid, and each window
 * is shortened by the time its periods lose. The constructor computes both arrays once, so later
 * changes to the map are not seen. getWindow and getPeriod let the wrapped timeline fill in the
 * objects first, then overwrite the durations.
 */
package app.dispatch;

import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

import java.util.HashMap;

public final class AdjustedTimeline extends ForwardingTimeline {
  public final long[] windowDurationsUs;
  public final long[] periodOffsetsUs;

  public AdjustedTimeline( Timeline timeline, HashMap<Object, Long> clippedDurationsUs) {
    super(timeline);
    windowDurationsUs = new long[timeline.getWindowCount()];
    Timeline.Window window = new Timeline.Window();
    for (int i = 0; i < windowDurationsUs.length; i++) {
      windowDurationsUs[i] = timeline.getWindow(i, window, 0L).durationUs;
    }
    periodOffsetsUs = new long[timeline.getPeriodCount()];
    Timeline.Period period = new Timeline.Period();
    for (int i = 0; i < periodOffsetsUs.length; i++) {
      // setIds is true so that period.uid is filled in for the lookup. Every period uid must be a
      // key in the map, since a missing one unboxes null and throws NullPointerException.
      timeline.getPeriod(i, period, true);
      Long clippedDurationUs =
          clippedDurationsUs.get(period.uid);
      long periodOffsetUs = clippedDurationUs.longValue();
      periodOffsetsUs[i] =
          periodOffsetUs == Long.MIN_VALUE ? period.durationUs : periodOffsetUs;
      if (period.durationUs != C.TIME_UNSET) {
        // For example, a period value of 10000 with a map value of 4000 takes 6000 off the window
        // duration. Nothing is taken off when the period value is C.TIME_UNSET.
        windowDurationsUs[period.windowIndex] -= period.durationUs - periodOffsetsUs[i];
      }
    }
  }

  @Override
  public Window getWindow(
      int windowIndex, Window window, long defaultPositionProjectionUs) {
    super.getWindow(windowIndex, window, defaultPositionProjectionUs);
    window.durationUs = windowDurationsUs[windowIndex];
    if (window.durationUs != C.TIME_UNSET
        && window.defaultPositionUs != C.TIME_UNSET) {
      // The default position is clamped to the shortened window, so a default of 8000 in a window
      // cut to 6000 becomes 6000.
      window.defaultPositionUs = Math.min(window.defaultPositionUs, window.durationUs);
    }
    return window;
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    super.getPeriod(periodIndex, period, setIds);
    period.durationUs = periodOffsetsUs[periodIndex];
    return period;
  }
}
