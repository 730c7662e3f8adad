/*
 * Groups a fixed width and height with five SparseArrays, each created empty in the constructor,
 * plus two mutable references, callbackInfo and sizeInfo, that stay null until a caller assigns
 * them.
 */
package app.model.sparse;

import android.util.SparseArray;

import app.data.ByteArraySlice;

public final class SparseStore {
    public ByteArraySlice callbackInfo;
    public final SparseArray first;
    public final SparseArray fifth;
    public final int height;
    public final SparseArray second;
    public Metrics sizeInfo;
    public final SparseArray third;
    public final SparseArray fourth;
    public final int width;

    public SparseStore(int width, int height) {
        this.width = width;
        this.height = height;
        this.first = new SparseArray();
        this.second = new SparseArray();
        this.third = new SparseArray();
        this.fourth = new SparseArray();
        this.fifth = new SparseArray();
    }
}
