/*
 * Holds a mutable start and end index pair with no checks.
 */
package app.io;

public final class IndexRange {
    public int startIndex;
    public int endIndex;
}
