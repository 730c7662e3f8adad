package app.codec;

import android.os.Bundle;

import decoder.CryptoInfoHolder;

/** Where a media codec's input buffers are queued (MediaCodecWrapper passes them straight to the codec). */
public interface FragmentCallback {
    void start();

    void flush();

    void release();

    void shutdown();

    void setParameters(Bundle params);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfoHolder info, long presentationTimeUs, int flags);
}
