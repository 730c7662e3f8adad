/*
 * Mutable holder of an item's points, scale, rotation, time span, alpha, visibility and z-order.
 */
package editor.model;

import android.graphics.PointF;

public final class EditorState {
    public PointF topLeft, bottomRight, center, anchor, pivot;
    public float scaleX, scaleY, rotation;
    public long startTime, endTime;
    public float alpha;
    public boolean visible;
    public int zIndex;
}
