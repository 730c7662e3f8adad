/*
 * Wraps a stream, keeps a running count in bytesRead of bytes consumed by every read and skip, and
 * decodes fixed-size big-endian values. The typed readers fill the shared 8-byte buffer through
 * readFully and decode it through the ByteBuffer view of the same array.
 */
package app.io;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class CountingDataInputStream extends FilterInputStream {
    public final byte[] buffer = new byte[8];
    public final ByteBuffer byteBuffer = ByteBuffer.wrap(this.buffer);
    public int bytesRead = 0;
    public int markOffset = 0;

    public CountingDataInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final int read(byte[] b) throws IOException {
        // Reads from in directly because FilterInputStream.read(byte[]) calls the three-argument
        // read below, which also counts, so the bytes would be added twice.
        int cnt = in.read(b);
        // A return of -1 at end of stream adds nothing to the count.
        bytesRead += (cnt >= 0) ? cnt : 0;
        return cnt;
    }

    @Override
    public final int read() throws IOException {
        final int cnt = super.read();
        bytesRead += (cnt >= 0) ? 1 : 0;
        return cnt;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        final int count = super.read(b, off, len);
        bytesRead += (count >= 0) ? count : 0;
        return count;
    }

    public final void readFully(int length, byte[] buffer) throws IOException {
        // A read may return fewer bytes than asked for before the end: read on until all are in
        int actual = 0;
        int count;
        while (actual < length && (count = read(buffer, actual, length - actual)) >= 0) {
            actual += count;
        }

        // Bytes read before the end was reached stay counted even though EOFException is thrown; a
        // length of 0 returns at once.
        if (actual != length) {
            throw new EOFException();
        }
    }

    public final int readUnsignedByte() throws IOException {
        readFully(1, this.buffer);
        final ByteBuffer byteBuffer = this.byteBuffer;
        ((Buffer) byteBuffer).rewind();
        // Rewinding puts the position back to 0 so decoding starts at the freshly filled bytes;
        // the mask turns byte 0xFF into 255 rather than -1.
        return byteBuffer.get() & 0xff;
    }

    public final int readInt() throws IOException {
        readFully(4, this.buffer);
        final ByteBuffer byteBuffer = this.byteBuffer;
        ((Buffer) byteBuffer).rewind();
        // ByteBuffer is big-endian by default: bytes 00 00 01 02 give 258.
        return byteBuffer.getInt();
    }

    public final short readShort() throws IOException {
        readFully(2, this.buffer);
        final ByteBuffer byteBuffer = this.byteBuffer;
        ((Buffer) byteBuffer).rewind();
        return byteBuffer.getShort();
    }

    @Override
    public final long skip(long skipCount) throws IOException {
        skipCount = in.skip(skipCount);
        this.bytesRead = (int) (this.bytesRead + skipCount);
        return skipCount;
    }
}
