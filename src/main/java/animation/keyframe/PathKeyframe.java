/*
 * Point keyframe that also builds an android Path from its start point to its end point. The
 * constructor copies the source keyframe's values, interpolators and frames, and keeps the source
 * for its control points. It then builds the path immediately. updatePath leaves path as it was
 * when either point is null or both points are equal.
 */
package animation.keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import animation.GraphicsUtils;
import animation.keyframes.Keyframe;

public final class PathKeyframe extends Keyframe {
    public Path path;
    /**
     * Source keyframe whose startPoint and endPoint are read as control-point offsets on every
     * rebuild.
     */
    public final Keyframe source;

    public PathKeyframe( final com.airbnb.lottie.LottieComposition composition, final Keyframe source) {
        super(composition, (PointF) source.startValue, (PointF) source.endValue, source.interpolator, source.xInterpolator, source.yInterpolator,  source.startFrame, source.endFrame);
        this.source = source;
        this.updatePath();
    }

    public final void updatePath() {
        Object endValue = this.endValue;
        Object startValue = this.startValue;
        boolean samePoint;
        // PointF.equals(x, y) compares coordinates exactly, so points that differ by any amount
        // still get a path.
        if ( endValue != null && startValue != null && ((PointF)startValue).equals( ((PointF)endValue).x, ((PointF)endValue).y ) ) {
            samePoint = true;
        } else {
            samePoint = false;
        }

        if ( startValue != null && endValue != null && !samePoint ) {
            PointF start = (PointF)startValue;
            PointF end = (PointF)endValue;
            PointF startPoint = this.source.startPoint;
            PointF endPoint = this.source.endPoint;
            com.squareup.picasso.for__2 pool = GraphicsUtils.PATH_MEASURE_POOL;
            Path newPath = new Path();
            newPath.moveTo( start.x, start.y );
            // A straight line is drawn when either control point is missing or both are zero
            // vectors. One zero and one non-zero control still produces a cubic.
            if ( startPoint == null || endPoint == null || startPoint.length() == 0.0F && endPoint.length() == 0.0F ) {
                newPath.lineTo( end.x, end.y );
            } else {
                float startX = start.x;
                float startControlX = startPoint.x;
                float startY = start.y;
                float startControlY = startPoint.y;
                float endX = end.x;
                float endControlX = endPoint.x;
                float endY = end.y;
                float endControlY = endPoint.y;
                // Control points are offsets from their anchors. For example, start (0,0) with
                // offset (10,5) gives a first control of (10,5), and end (100,0) with offset
                // (-10,5) gives (90,5).
                newPath.cubicTo( startX + startControlX, startY + startControlY, endX + endControlX, endY + endControlY, endX, endY );
            }

            // Assigned only after a successful build, so a skipped rebuild leaves any earlier
            // path, or null, in place.
            this.path = newPath;
        }
    }
}
