/*
 * Forwards every seek map call to the given Event2 except break__2, which returns
 * mediaSource.transient__3 as read at each call.
 */
package app.dispatch;

import androidx.media3.extractor.ForwardingSeekMap;

import app.extractor.Event2;

public final class SeekMapWrapper extends ForwardingSeekMap{
    public final androidx.media3.exoplayer.source.else__2 mediaSource;
    public SeekMapWrapper(androidx.media3.exoplayer.source.else__2 mediaSource, Event2 seekMap) {
        super(seekMap);
        this.mediaSource = mediaSource;
    }

    @Override
    public final long break__2() {
        return mediaSource.transient__3;
    }
}
