/*
 * Exposes two kinds of seek data through one Event2 interface: a platform MediaParser.SeekMap, or
 * a ChunkIndex whose timescale, size and byte range drive a linear estimate. The kind given to the
 * constructor picks the branch in every method. Seek results come back as an AdLoadListener
 * holding two LockFragmentSyncCoroutine points, each a time and a byte position.
 */
package app.media.adapter;

import extractor.AdLoadListener;
import extractor.Event2;
import extractor.LockFragmentSyncCoroutine;

import android.media.MediaParser;
import android.util.Pair;

import chunk.ChunkIndex;
import chunk.LockClickListener;

import app.network2.MathUtil;

import java.math.BigInteger;

// Kind 0 wraps a MediaParser.SeekMap, any other kind a ChunkIndex.
public final class SeekMapAdapter implements Event2 {
    /**
     * Fixed at construction; it must match the delegate's type or the casts below throw
     * ClassCastException.
     */
    public final int kind;
    public final Object delegate;

    public SeekMapAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final long getDurationUs() {
        switch (this.kind) {
            case 0:
                // MediaParser reports an unknown duration as Integer.MIN_VALUE, the value tested
                // below.
                long durationMicros = ((MediaParser.SeekMap) this.delegate).getDurationMicros();
                // An unknown duration is reported as an unset time.
                return durationMicros == -2147483648L ? -9223372036854775807L : durationMicros;
            default:
                ChunkIndex index = (ChunkIndex) this.delegate;
                LockClickListener clock = index.clock;
                // size counts timescale units, so size 90000 at timescale 90000 gives 90000 *
                // 1000000 / 90000 = 1000000 µs, one second.
                return index.size * 1000000L / clock.timescale;
        }
    }

    @Override
    public final boolean isSeekable2() {
        switch (this.kind) {
            case 0:
                return ((MediaParser.SeekMap) this.delegate).isSeekable();
            default:
                // A ChunkIndex is always reported as seekable.
                return true;
        }
    }

    @Override
    public final AdLoadListener getSeekPoints2(long timeUs) {
        switch (this.kind) {
            case 0: {
                Pair points = ((MediaParser.SeekMap) this.delegate).getSeekPoints(timeUs);
                // When both entries are the same object, a single point is built and used for both
                // ends.
                if (points.first == points.second) {
                    long timeMicros = ((MediaParser.SeekPoint) points.first).timeMicros;
                    long position = ((MediaParser.SeekPoint) points.first).position;
                    LockFragmentSyncCoroutine point = new LockFragmentSyncCoroutine(timeMicros, position);
                    return new AdLoadListener(point, point);
                } else {
                    long firstTime = ((MediaParser.SeekPoint) points.first).timeMicros;
                    long firstPosition = ((MediaParser.SeekPoint) points.first).position;
                    LockFragmentSyncCoroutine firstPoint = new LockFragmentSyncCoroutine(firstTime, firstPosition);
                    long secondTime = ((MediaParser.SeekPoint) points.second).timeMicros;
                    long secondPosition = ((MediaParser.SeekPoint) points.second).position;
                    return new AdLoadListener(firstPoint, new LockFragmentSyncCoroutine(secondTime, secondPosition));
                }
            }
            default: {
                ChunkIndex index = (ChunkIndex) this.delegate;
                // Converts timeUs to timescale units, e.g. 2000000 µs at timescale 90000 gives
                // 180000; the BigInteger product below then cannot overflow. With firstPosition
                // 1000, lastPosition 101000 and size 900000 the estimate is 180000 * 100000 /
                // 900000 + 1000 - 30000 = -9000, which is clamped up to 1000.
                BigInteger scaledTime = BigInteger.valueOf(index.clock.timescale * timeUs / 1000000L);
                long lastPosition = index.lastPosition;
                long firstPosition = index.firstPosition;
                // Interpolates the byte position, backs off 30000 bytes and keeps it inside the range.
                long position = MathUtil.clamp(scaledTime.multiply(BigInteger.valueOf(lastPosition - firstPosition))
                        .divide(BigInteger.valueOf(index.size)).longValue() + firstPosition - 30000L, index.firstPosition,
                        lastPosition - 1L);
                // The point keeps the requested timeUs, not a time recomputed from the clamped
                // position, and fills both ends.
                LockFragmentSyncCoroutine point = new LockFragmentSyncCoroutine(timeUs, position);
                return new AdLoadListener(point, point);
            }
        }
    }
}
