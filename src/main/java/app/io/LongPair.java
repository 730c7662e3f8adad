/*
 * Holds an immutable pair of longs that is compared by value and printed as start/end.
 */
package app.io;

public final class LongPair {
    public final long start;
    public final long end;

    public LongPair(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {

        if (o == null) return false;
        if (this == o) return true;

        if (o instanceof LongPair) {
            LongPair other = (LongPair) o;

            return this.start == other.start &&
                    this.end == other.end;
        }

        return false;
    }

    @Override
    public final String toString() {
        // For example, start 3 and end 10 give "3/10".
        return this.start + "/" + this.end;
    }
}
