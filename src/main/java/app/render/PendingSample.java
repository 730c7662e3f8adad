/*
 * Describes one sample held back before muxing starts: its track type, byte size, and the
 * presentation time and flags copied from the codec buffer info.
 */
package app.render;

import android.media.MediaCodec;

import com.daasuu.gpuv.composer.MuxRender$SampleType;

public final class PendingSample {
  public final MuxRender$SampleType type;
  public final int size;
  public final long presentationTimeUs;
  public final int flags;

  public PendingSample(MuxRender$SampleType type, int size, MediaCodec.BufferInfo info) {
    this.type = type;
    this.size = size;
    this.presentationTimeUs = info.presentationTimeUs;
    flags = info.flags;
  }
}
