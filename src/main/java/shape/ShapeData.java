package shape;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape outline: a start point, its curve segments (model.CurveSegment) and whether it is closed.
 * Read by PathUtils.toPath.
 */
public final class ShapeData {
    public PointF start = new PointF();
    public final List segments = new ArrayList();
    public boolean closed;
}
