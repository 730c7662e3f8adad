package app.dispatch;

import androidx.media3.decoder.DecoderInputBuffer;

import androidx.media3.exoplayer.FormatHolder;

/**
 * A stream of media samples and format information.
 */
public interface SampleStream{
    /**
     * Returns whether data is available to be read.
     */
    boolean isReady();

    /**
     * Throws the stream's pending error, if there is one.
     */
    void maybeThrowError();

    /**
     * Attempts to read the next format or buffer of data.
     *
     * @param formatHolder A {@link FormatHolder} to populate in the case of reading a format.
     * @param buffer A {@link DecoderInputBuffer} to populate in the case of reading a
     * sample.
     * @param readFlags Flags controlling the behavior of this read operation.
     * @return -5 if a format was read, -4 if a buffer was read, -3 if nothing was read.
     */
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    /**
     * Skips data up to the specified position.
     *
     * @param positionUs The position in microseconds.
     * @return The number of samples that were skipped.
     */
    int skipData(long positionUs);
}
