/*
 * Immutable holder pairing a label with start and end long values, all set once by the
 * constructor.
 */
package app.bitset;

public final class NamedTimestamps {
    public final String label;
    public final long start;
    public final long end;

    public NamedTimestamps(String label, long start, long end) {
        this.label = label;
        this.start = start;
        this.end = end;
    }
}
