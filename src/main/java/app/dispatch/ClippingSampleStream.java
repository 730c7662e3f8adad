/*
 * Adapts a sample stream to the clipping settings held by a ClippingMediaPeriod. While
 * mediaPeriod.try__3() is true it reports nothing to read. A format read may have its encoder
 * delay or padding zeroed. When super__3 is not Long.MIN_VALUE, a read that reaches it is replaced
 * by one end-of-stream buffer, which then repeats on later reads.
 */
package app.dispatch;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.source.ClippingMediaPeriod;

import androidx.media3.exoplayer.FormatHolder;

/**
 * Wraps a {@link SampleStream} and clips its samples.
 */
public final class ClippingSampleStream implements SampleStream {
  public final ClippingMediaPeriod mediaPeriod;
  public final SampleStream sampleStream;

  /**
   * Once set, readData returns -4 with flag 4 without reading the wrapped stream.
   */
  public boolean sentEos;

  public ClippingSampleStream(ClippingMediaPeriod mediaPeriod, SampleStream sampleStream) {
    this.mediaPeriod = mediaPeriod;
    this.sampleStream = sampleStream;
  }

  @Override
  public void maybeThrowError() {
    sampleStream.maybeThrowError();
  }

  @Override
  public boolean isReady() {
    return !mediaPeriod.try__3()
        && sampleStream.isReady();
  }

  @Override
  public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    if (mediaPeriod.try__3()) {
      return -3;
    }
    if (sentEos) {
      buffer.catch__3 = 4;
      return -4;
    }
    // Taken before the wrapped read because the end-of-source check below needs the position as it
    // was before this call.
    long initialBufferedPositionUs = mediaPeriod.native__3();
    int result =
        sampleStream.readData(formatHolder, buffer, readFlags);
    if (result == -5) {
      Format format = (Format) formatHolder.format;
      int encoderDelay = format.private__3;
      int encoderPadding = format.abstract__3;
      if (encoderDelay != 0 || encoderPadding != 0) {
        // Delay is zeroed when final__3 is nonzero and padding when super__3 is not
        // Long.MIN_VALUE; the format is rebuilt only if either value was nonzero.
        if (mediaPeriod.final__3 != 0) {
          encoderDelay = 0;
        }
        if (mediaPeriod.super__3 != Long.MIN_VALUE) {
          encoderPadding = 0;
        }
        androidx.media3.common.catch__2 builder = format.do__3();
        builder.package__3 = encoderDelay;
        builder.private__3 = encoderPadding;
        formatHolder.format = builder.do__3();
      }
      return -5;
    }
    if (mediaPeriod.super__3 != Long.MIN_VALUE) {
      // With super__3 at 5000, a buffer whose throw__2 is 5200 is discarded and replaced by end of
      // stream. So is an empty read when the start position was Long.MIN_VALUE and buffer.super__3
      // is false.
      if ((result == -4 && buffer.throw__2 >= mediaPeriod.super__3)
          || (result == -3
              && initialBufferedPositionUs == Long.MIN_VALUE
              && !buffer.super__3)) {
        buffer.native__3();
        buffer.catch__3 = 4;
        sentEos = true;
        return -4;
      }
    }
    return result;
  }

  @Override
  public int skipData(long positionUs) {
    if (mediaPeriod.try__3()) {
      return -3;
    }
    return sampleStream.skipData(positionUs);
  }
}
