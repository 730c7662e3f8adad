/*
 * Loads progressive media by opening the data source at a saved byte position and feeding it to
 * the extractor until the extractor stops or the load is canceled. Each pass of the outer loop
 * reopens the source. A result of 1 starts another pass at positionHolder.position, and any other
 * ending stores the extractor's position for a later load. The condition variable gates every
 * read, and each time the position advances by more than mediaPeriod.native__3 bytes it is closed
 * and mediaPeriod.throws__3 is posted.
 */
package app.dispatch;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.extractor.metadata.icy.IcyHeaders;

import app.media.ConditionVariable;
import app.network2.Preconditions;
import app.util.LifecycleScopes;

import app.loader.Loadable;
import app.extractor.Handler2;
import app.extractor.LoadPosition;
import app.data.DataSpec;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

/**
 * {@link Loadable} for extracting progressive media.
 */
public final class ExtractingLoadable implements Loadable {

    public final Uri uri;
    public final StatsDataSource dataSource;
    public final ProgressiveExtractor extractor;
    public final Handler2 listener;
    public final ConditionVariable conditionVariable;
    public final LoadPosition positionHolder;
    /**
     * Volatile because cancelLoad can run on another thread while load is looping. Both loops and
     * the check after opening read it.
     */
    public volatile boolean loadCanceled;
    public final androidx.media3.exoplayer.source.else__2 mediaPeriod;
    public final long loadTaskId;
    public long seekTimeUs;
    public boolean pendingReset;
    public boolean stopped;
    public DataSpec dataSpec;
    public SampleQueue trackOutput;

    /**
     * Creates the loadable for the given media {@link Uri}.
     *
     * @param mediaPeriod The {@link androidx.media3.exoplayer.source.else__2} to which this loadable belongs.
     * @param uri The {@link Uri} to load the media stream from.
     * @param dataSource The {@link DataSource} to read the media stream from.
     * @param extractor The {@link ProgressiveExtractor} that extracts sample data.
     * @param listener The {@link Handler2} passed to the extractor.
     * @param conditionVariable The {@link ConditionVariable} to help block the extractor from
     *     polling the input.
     */
    public ExtractingLoadable(
            androidx.media3.exoplayer.source.else__2 mediaPeriod,
            Uri uri,
            DataSource dataSource,
            ProgressiveExtractor extractor,
            Handler2 listener,
            ConditionVariable conditionVariable) {
        this.mediaPeriod = mediaPeriod;
        this.uri = uri;
        this.dataSource = new StatsDataSource(dataSource);
        this.extractor = extractor;
        this.listener = listener;
        this.conditionVariable = conditionVariable;
        positionHolder = new LoadPosition();
        // True at construction so the first pass seeks the extractor to the start position with
        // seekTimeUs.
        pendingReset = true;
        loadTaskId = LoadIdGenerator.nextId.getAndIncrement();
        // Built for position 0 so dataSpec is set before load runs.
        dataSpec = buildDataSpec(/* position= */ 0);
    }

    @Override
    public void cancelLoad() {
        loadCanceled = true;
    }

    @Override
    public void load() throws IOException {
        int result = 0;
        while (result == 0 && !loadCanceled) {
            try {
                long position = positionHolder.position;
                dataSpec = buildDataSpec(position);
                long length = dataSource.else__3(dataSpec);
                if (loadCanceled) {
                    break;
                }
                // -1 means no length is known. Otherwise the length becomes an absolute end
                // offset, so position 1000 with length 5000 gives 6000.
                if (length != -1L) {
                    length += position;
                    mediaPeriod.default__3.post( new MediaPeriodRunnable(mediaPeriod, 0));
                }
                mediaPeriod.package__3 = IcyHeaders.do__3(dataSource.break__2.super__3());
                DataSource dataSource = this.dataSource;
                IcyHeaders icyHeaders = mediaPeriod.package__3;
                if (icyHeaders != null && icyHeaders.super__3 != -1) {
                    // With a usable header value, the extractor reads through an IcyDataSource,
                    // and a separate track output is created and given format k.
                    dataSource = new IcyDataSource(this.dataSource, icyHeaders.super__3,this);
                    trackOutput = this.mediaPeriod.finally__2(new PeriodParams( 0, true));
                    trackOutput.for__3(androidx.media3.exoplayer.source.else__2.k);
                }
                // The extractor gets the possibly wrapped source, but its third argument is still
                // read from the unwrapped StatsDataSource.
                extractor.init(dataSource, uri, this.dataSource.break__2.super__3(), position, length,listener);
                if (this.mediaPeriod.package__3 != null) {
                    extractor.disableSeekingOnMp3Streams();
                }
                if (pendingReset) {
                    extractor.seek(position, seekTimeUs);
                    pendingReset = false;
                }
                while (result == 0 && !loadCanceled) {
                    try {
                        // Reads wait while the condition variable is closed. An interrupt becomes
                        // InterruptedIOException so that load only throws IOException.
                        conditionVariable.blockUntilOpen();
                    } catch (InterruptedException e) {
                        throw new InterruptedIOException();
                    }
                    result = extractor.read(positionHolder);
                    long currentPosition = extractor.getPosition();
                    // With native__3 at 1048576 and a checkpoint at 0, reaching 1100000 moves the
                    // checkpoint there, closes the gate so the next read waits, and posts
                    // throws__3.
                    if (currentPosition > this.mediaPeriod.native__3 + position) {
                        position = currentPosition;
                        conditionVariable.close();
                        mediaPeriod.default__3.post(mediaPeriod.throws__3);
                    }
                }
            } finally {
                // Result 1 becomes 0 so the outer loop reopens at positionHolder.position as read
                // left it. Any other ending saves the extractor position unless it is -1.
                if (result == 1) {
                    result = 0;
                } else if (extractor.getPosition() != -1L) {
                    positionHolder.position = extractor.getPosition();
                }
                // Closed on every pass, including when an exception leaves the loop.
                LifecycleScopes.close(dataSource);
            }
        }
    }

    public DataSpec buildDataSpec(long position) {
        Collections.emptyMap();
        String key = this.mediaPeriod.import__3;
        Map headers = androidx.media3.exoplayer.source.else__2.j;
        Uri uri = this.uri;
        Preconditions.checkNotNull(uri, "The uri must be set.");
        return new DataSpec(uri, 0L, 1, null, headers, position, -1L, key, 6, null);
    }
}
