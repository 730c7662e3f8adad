package decoder;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * A media decoder.
 */
public interface Decoder {

    /** Returns the name of the decoder. */
    String getName();

    /** Dequeues the next input buffer to be filled by the caller. */
    Object dequeueInputBuffer();

    /**
     * Queues an input buffer to be consumed.
     *
     * @param inputBuffer The {@link DecoderInputBuffer} to be queued.
     */
    void queueInputBuffer(DecoderInputBuffer inputBuffer);

    /** Dequeues the next output buffer to be consumed by the caller. */
    Object dequeueOutputBuffer();

    /** Sets the start time for the output. */
    void setOutputStartTimeUs(long outputStartTimeUs);

    /** Flushes the decoder. */
    void flush();

    /** Releases the decoder. */
    void release();
}
