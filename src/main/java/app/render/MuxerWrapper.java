/*
 * Writes encoded video and audio samples into a MediaMuxer using each type's track index. Until
 * started is set, each sample's bytes are appended to one direct staging buffer instead, and a
 * PendingSample records the sample's type, size, timestamp and flags in arrival order.
 */
package app.render;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.daasuu.gpuv.composer.MuxRender$SampleType;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class MuxerWrapper {
  public final MediaMuxer muxer;

  public int videoTrackIndex;
  public int audioTrackIndex;
  public boolean started;
  public MediaFormat videoFormat;
  public MediaFormat audioFormat;

  public ByteBuffer sampleBuffer;
  public final ArrayList pendingSamples;

  public MuxerWrapper(MediaMuxer muxer) {
    this.muxer = muxer;
    pendingSamples = new ArrayList();
  }

  public final void setFormat(MuxRender$SampleType type, MediaFormat format) {
    switch (type) {
      case VIDEO:
        videoFormat = format;
        break;
      case AUDIO:
        audioFormat = format;
        break;
      default:
        // Only VIDEO and AUDIO are handled; any other type fails with AssertionError.
        throw new AssertionError();
    }
  }

  public final void writeSample(MuxRender$SampleType type, ByteBuffer buffer, MediaCodec.BufferInfo info) {
    if (started) {
      int trackIndex;
      switch (type) {
        case VIDEO:
          trackIndex = videoTrackIndex;
          break;
        case AUDIO:
          trackIndex = audioTrackIndex;
          break;
        default:
          throw new AssertionError();
      }

      muxer.writeSampleData(trackIndex, buffer, info);
      return;
    }

    ((Buffer) buffer).limit(info.offset + info.size);
    ((Buffer) buffer).position(info.offset);

    if (sampleBuffer == null) {
      // Allocated on first use with a fixed 65536-byte capacity in native order; put throws
      // BufferOverflowException once a sample is larger than the space left.
      sampleBuffer = ByteBuffer.allocateDirect(65536).order(ByteOrder.nativeOrder());
    }

    sampleBuffer.put(buffer);
    pendingSamples.add(new PendingSample(type, info.size, info));
  }
}
