package model;

import android.graphics.PointF;

/**
 * One cubic segment of a shape.ShapeData: two control points and the end point.
 */
public final class CurveSegment {
    public final PointF control1 = new PointF();
    public final PointF control2 = new PointF();
    public final PointF end = new PointF();
}
