/*
 * Holds an id, a compressed flag and two byte arrays, all stored by reference as passed to the
 * constructor.
 */
package app.model.sparse;

public final class ByteBlock {
    public final byte[] data;
    public final byte[] extra;
    public final int id;
    public final boolean compressed;

    public ByteBlock(int id, boolean compressed, byte[] data, byte[] extra) {
        this.id = id;
        this.compressed = compressed;
        this.data = data;
        this.extra = extra;
    }
}
