/*
 * Stream source over a File. It wraps a FileInputStream in a PeekingInputStream, and on reset it
 * closes that stream and opens the file again.
 */
package stream.file;

import stream.peek.PeekingInputStream;

import app.media4.BaseShimmerWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class FileStream extends BaseShimmerWrapper {
    public final File file;

    public FileStream(File file) throws FileNotFoundException {
        super(new PeekingInputStream(new FileInputStream(file)), 1);
        this.file = file;
    }

    // Reopens the file from the start.
    @Override
    public final void reset() throws FileNotFoundException {
        ((PeekableStream) stream).close();
        // A fresh stream starts at byte 0, so earlier peeks and reads are discarded.
        stream = new PeekingInputStream(new FileInputStream(file));
    }
}
