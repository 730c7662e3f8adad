/*
 * Adapts a MediaCodec to FragmentCallback by forwarding parameter changes and input-buffer queuing
 * to the codec. The start, flush, release and shutdown calls do nothing here.
 */
package app.render;

import android.media.MediaCodec;
import android.os.Bundle;

import app.codec.FragmentCallback;
import decoder.CryptoInfoHolder;

public final class MediaCodecWrapper implements FragmentCallback {
  public final MediaCodec codec;

  public MediaCodecWrapper(MediaCodec codec) {
    this.codec = codec;
  }

  @Override
  public void start() {}

  @Override
  public void flush() {}

  @Override
  public void release() {}

  @Override
  public void shutdown() {}

  @Override
  public void setParameters(Bundle params) {
    codec.setParameters(params);
  }

  @Override
  public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
    // Input data is taken from offset 0 of the buffer at index, so size counts bytes from the
    // buffer's start.
    codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
  }

  @Override
  public void queueSecureInputBuffer(int index, CryptoInfoHolder info, long presentationTimeUs, int flags) {
    // The holder's framework CryptoInfo is passed through unchanged, also with offset 0.
    MediaCodec.CryptoInfo cryptoInfo = info.frameworkCryptoInfo;
    codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
  }
}
