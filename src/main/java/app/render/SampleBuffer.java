/*
 * Holds 16-bit samples with a count and a timestamp in microseconds.
 */
package app.render;

import java.nio.ShortBuffer;

public final class SampleBuffer {
  public ShortBuffer shorts;
  public int count;
  public long timestampUs;
}
