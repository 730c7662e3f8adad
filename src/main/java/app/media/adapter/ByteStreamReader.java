/*
 * Feeds bytes from a media3 DataReader to a MediaParser, adding each read's count to position. The
 * owner sets length and reads seekTarget, which seekToPosition fills with the requested offset.
 */
package app.media.adapter;

import android.media.MediaParser;

import androidx.media3.common.DataReader;

import java.io.IOException;

import androidx.media3.common.util.Util;

public final class ByteStreamReader implements MediaParser.SeekableInputReader {
    public long position;
    public DataReader source;
    public long length;
    public long seekTarget;

    public final long getLength() {
        return this.length;
    }

    public final long getPosition() {
        return this.position;
    }

    public final int read(byte[] buffer, int offset, int count) throws IOException {
        DataReader reader = this.source;
        int flags = Util.SDK_INT;
        // Returns exactly what the reader returns, so MediaParser sees the reader's own count or
        // end-of-input value.
        int read = reader.read(buffer, offset, count);
        this.position += (long) read;
        return read;
    }

    // Only records the requested position.
    public final void seekToPosition(long target) {
        this.seekTarget = target;
    }
}
