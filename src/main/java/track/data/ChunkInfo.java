/*
 * Immutable value holding a chunk's int index together with its long offset and length.
 */
package track.data;

public final class ChunkInfo {
    public final long length;
    public final long offset;
    public final int index;

    public ChunkInfo(int index, long offset, long length) {
        this.index = index;
        this.offset = offset;
        this.length = length;
    }
}
