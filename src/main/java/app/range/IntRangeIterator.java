/*
 * Steps through ints starting at first, adding step each call, until the value equals last; last
 * is returned once and ends the run. The constructor decides up front whether the range is empty.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public boolean hasNextValue;
    public final int last;
    public int next;
    public final int step;

    public IntRangeIterator(int first, int last, int step) {
        super();
        this.step = step;
        this.last = last;
        boolean nonEmpty = true;
        // With a positive step the range is empty when first exceeds last; with a zero or negative
        // step it is empty when first is below last. For example, first 5, last 1 and step -2 give
        // a non-empty range.
        if (step <= 0 ? first < last : first > last) {
            nonEmpty = false;
        }
        this.hasNextValue = nonEmpty;
        // An empty progression starts at its end so the first call throws.
        this.next = !nonEmpty ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Reaching last clears hasNextValue, so last is returned exactly once. A later call finds
        // the flag already false and throws.
        if (i == this.last) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return i;
    }
}
