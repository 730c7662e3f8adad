/*
 * Immutable pair of two ints, first and second, set at construction.
 */
package app.model.sparse;

public final class IndexPair {
    public final int first;
    public final int second;

    public IndexPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
