/*
 * Immutable box of four edge values plus a width and height, which are stored as given rather than
 * computed from the edges.
 */
package app.model.sparse;

public final class Metrics {
    public final int bottom;
    public final int height, width, left, right, top;

    public Metrics(int left, int top, int right, int bottom, int w, int h) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        width = w;
        height = h;
    }
}
