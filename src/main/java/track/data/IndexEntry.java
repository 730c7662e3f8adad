/*
 * Immutable pairing of an int id with a long offset.
 */
package track.data;

public final class IndexEntry {
    public final long offset;
    public final int id;

    public IndexEntry(int id,  long offset) {
        this.id = id;
        this.offset = offset;
    }
}
