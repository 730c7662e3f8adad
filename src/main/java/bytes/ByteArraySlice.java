package bytes;

/**
 * The part of a byte array that backs a buffer: the array, where the data starts and how long it
 * is.
 */
public final class ByteArraySlice {
    public final Object bytes;
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }
}
