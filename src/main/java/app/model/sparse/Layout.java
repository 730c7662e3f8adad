/*
 * Immutable description of one laid-out element: its id, visibility, position, size, left, bottom
 * and right margins, and a SparseArray of children supplied by the caller.
 */
package app.model.sparse;

import android.util.SparseArray;

public final class Layout {
    public final SparseArray children;
    public final int height;
    public final int id, x, y;
    public final int marginBottom;
    public final int marginLeft;
    public final int marginRight;
    public final int width;
    public final boolean visible;

    public Layout(int id, boolean visible, int x, int y,
                  int width, int height,
                  int marginLeft, int marginBottom,
                  int marginRight, SparseArray children) {
        this.id = id;
        this.visible = visible;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.marginLeft = marginLeft;
        this.marginBottom = marginBottom;
        this.marginRight = marginRight;
        // The children array is kept by reference, so changes made through it later stay visible
        // here even though the field is final.
        this.children = children;
    }
}
