/*
 * Groups a count with three int arrays for keys, values and flags, storing each array by reference
 * exactly as passed.
 */
package app.model.sparse;

public final class ArrayBundle {
    public final int[] flags;
    public final int count;
    public final int[] keys;
    public final int[] values;

    public ArrayBundle(int count, int[] keys, int[] values, int[] flags) {
        this.count = count;
        this.keys = keys;
        this.values = values;
        this.flags = flags;
    }
}
