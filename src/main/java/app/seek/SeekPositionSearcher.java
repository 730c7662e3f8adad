/*
 * Binary-searches the byte position of a target timestamp in a media input. setTargetTimestamp
 * builds the search state from the seek map made in the constructor. The caller then calls
 * searchPosition repeatedly. A return of 1 asks the caller to move the input to outputPosition and
 * call again. Otherwise it probes through seekTarget and narrows the low/high bounds by the result
 * type. The state is cleared and seekTarget released once the bounds fall within minSearchRange,
 * the timestamp is found, or the result is -3.
 */
package app.seek;

import app.extractor.DateFormatter;
import app.extractor.LoadPosition;
import app.extractor.LockClickListener;
import app.extractor.PickMediaSelectionLoader;
import app.extractor.SeekResult;

import androidx.media3.extractor.BinarySearchSeeker$BinarySearchSeekMap;
import androidx.media3.extractor.DefaultExtractorInput;

import app.network2.Preconditions;

public final class SeekPositionSearcher {
    /**
     * Null when no search is active; searchPosition requires it non-null, and every finishing path
     * sets it back to null.
     */
    public DateFormatter pendingSeek;
    public final LockClickListener seekTarget;
    /**
     * Once highPosition minus lowPosition is at or below this, the search stops and settles on
     * lowPosition.
     */
    public final int minSearchRange;
    public final BinarySearchSeeker$BinarySearchSeekMap seekMap;

    public SeekPositionSearcher(PickMediaSelectionLoader seekOperationParams, LockClickListener seekTimestampConverter, long durationUs, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, long floorTimePosition, int minimumSearchRange) {
        this.seekTarget = seekTimestampConverter;
        this.minSearchRange = minimumSearchRange;
        this.seekMap = new BinarySearchSeeker$BinarySearchSeekMap(seekOperationParams, durationUs, floorBytePosition, ceilingBytePosition, approxBytesPerFrame, floorTimePosition);
    }

    public final void setTargetTimestamp(long targetTimeUs) {
        DateFormatter newSeek;
        DateFormatter pending = this.pendingSeek;
        // A repeat call with the same target keeps the current state, so a search already under
        // way keeps its narrowed bounds.
        if (pending == null || pending.targetTimeUs != targetTimeUs) {
            BinarySearchSeeker$BinarySearchSeekMap map = this.seekMap;
            // The new state holds the target, a value the seek map derives from the target, and
            // five seek-map fields.
            newSeek = new DateFormatter(targetTimeUs, map.do__3.new__2(targetTimeUs), map.for__3, map.new__2, map.try__3, map.case__3, map.else__3);
            this.pendingSeek = newSeek;
        }
    }

    /**
     * Reads four bytes as one big-endian int; bytes 00 00 01 02 give 258. offset+3 must be inside
     * data, or the array access throws.
     */
    public static int readBigEndianInt(int offset, byte[] data) {
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
    }

    /**
     * Returns 0 when the input already sits at position and leaves outputPosition untouched.
     * Otherwise it stores the position and returns 1, which asks the caller to seek.
     */
    public static int seekToPosition(DefaultExtractorInput input, long position, LoadPosition outputPosition) {
        if (position == input.const__2) {
            return 0;
        }
        outputPosition.position = position;
        return 1;
    }

    public final int searchPosition(DefaultExtractorInput input, LoadPosition outputPosition) {
        DateFormatter state;
        LockClickListener streamReader;
        long appendResult;
        for (; ; ) {
            state = this.pendingSeek;
            Preconditions.checkNotNull(state);
            long lowPosition = state.lowPosition;
            long highPosition = state.highPosition;
            long nextPosition = state.nextPosition;
            // With lowPosition 1000, highPosition 1500 and minSearchRange 512, the gap is 500 and
            // is at or below 512, so the search ends at 1000.
            if (highPosition - lowPosition <= this.minSearchRange) {
                this.pendingSeek = null;
                this.seekTarget.release();
                return seekToPosition(input, lowPosition, outputPosition);
            }

            streamReader = this.seekTarget;

            // Distance from the input's current position to the next probe. At 9000 with a probe
            // at 10000 it is 1000 and is skipped. At 11000 it is -1000 and leads to a seek
            // request.
            long jumpDistance = nextPosition - input.const__2;

            // Only skip forward within a bounded distance; otherwise request a seek.
            if (jumpDistance < 0L || jumpDistance > 262144L) {
                // This return keeps pendingSeek, so the next call resumes from the same state
                // after the caller repositions.
                return seekToPosition(input, nextPosition, outputPosition);
            }

            input.while__3((int) jumpDistance);
            input.super__3 = 0;

            SeekResult streamResult = streamReader.search(input, state.seekParams);
            int searchResult = streamResult.type;
            long seekTargetOffset = streamResult.timeUs;

            appendResult = streamResult.position;

            // -3 abandons the search: the state is dropped, seekTarget released, and the input
            // sent to the last probe position.
            if (searchResult == -3) {

                this.pendingSeek = null;
                streamReader.release();
                return seekToPosition(input, nextPosition, outputPosition);
            }

            // -2 raises the low bound to the returned time and position, then picks the next probe
            // between the new low and the old high.
            if (searchResult == -2) {
                state.lowTimeUs = seekTargetOffset;
                state.lowPosition = appendResult;

                long highTime = state.highTimeUs;
                long currentHigh = state.highPosition;

                state.nextPosition = DateFormatter.calculateNextState(state.seekParams, seekTargetOffset, highTime, appendResult, currentHigh, state.seekMapStart);

            } else if (searchResult == -1) {
                state.highTimeUs = seekTargetOffset;
                state.highPosition = appendResult;

                long lowTime = state.lowTimeUs;
                long lowPosition2 = state.lowPosition;

                state.nextPosition = DateFormatter.calculateNextState(state.seekParams, lowTime, seekTargetOffset, lowPosition2, appendResult, state.seekMapStart);

            } else {
                if (searchResult != 0) {
                    throw new IllegalStateException("Invalid case");
                }

                // On 0, the match position is skipped to only when it lies up to 262144 bytes
                // ahead. In that case seekToPosition may return 0; otherwise it asks for a seek
                // with 1.
                long skipBytes = appendResult - input.const__2;

                if (skipBytes >= 0L && skipBytes <= 262144L) {
                    input.while__3((int) skipBytes);
                }

                this.pendingSeek = null;
                streamReader.release();
                return seekToPosition(input, appendResult, outputPosition);
            }
        }
    }
}
