/*
 * Declares a readable stream that can also peek a byte, report a mark position, hand out an
 * InputStream, reset and skip.
 */
package stream.file;

import java.io.IOException;
import java.io.InputStream;

public interface PeekableStream {
    public int available() throws IOException;

    public void close();

    public InputStream openStream() throws IOException;

    public int getMarkPosition();

    public byte peek() throws IOException;

    public int read(byte[] bytes, int off, int len) throws IOException;

    public void reset() throws IOException;

    public long skip(long n) throws IOException;
}
