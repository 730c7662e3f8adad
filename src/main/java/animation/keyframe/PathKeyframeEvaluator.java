/*
 * Evaluates point keyframes by walking the Path that each PathKeyframe built. Progress is scaled
 * by the path's measured length, and PathMeasure supplies the position and tangent at that
 * distance. A keyframe without a path yields its start value. The PathMeasure is reloaded only
 * when the keyframe changes, which is tracked in cachedSegment, and results go into reused arrays
 * and a reused point.
 */
package animation.keyframe;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

import animation.keyframes.Keyframe;
import format.FormatHolder;

public final class PathKeyframeEvaluator extends AbstractKeyframeEvaluator {
    /**
     * Keyframe whose path is currently loaded into pathMeasure; compared by identity.
     */
    public PathKeyframe cachedSegment;
    public final float[] segmentPoints;
    public final float[] segmentTangents;
    /**
     * Reused for every measured result, so the returned PointF is overwritten by the next call
     * that measures a path.
     */
    public final PointF tempPoint;
    public final PathMeasure pathMeasure;

    public PathKeyframeEvaluator(List list) {
        super( list );
        this.tempPoint = new PointF();
        this.segmentPoints = new float[2];
        this.segmentTangents = new float[2];
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        PathKeyframe segment = (PathKeyframe) keyframe;
        Path path = segment.path;
        PointF result;
        // A null path, which PathKeyframe.updatePath leaves when the points are missing or equal,
        // returns the start value directly.
        if (path == null) {
            result = (PointF) keyframe.startValue;
        } else {
            FormatHolder callback = this.valueCallback;
            if (callback != null) {
                float endFrame = segment.endFrame;
                PointF startValue = (PointF) segment.startValue;
                PointF endValue = (PointF) segment.endValue;
                float linearProgress = this.getLinearCurrentKeyframeProgress();
                float cachedProgress = this.cachedProgress;
                // Here linear progress is passed before the raw progress f. A null result falls
                // through to path measuring.
                result = (PointF) callback.compute(segment.startFrame, endFrame, startValue, endValue, linearProgress, f, cachedProgress);
                if (result != null) {
                    return result;
                }
            }

            PathKeyframe cached = this.cachedSegment;
            PathMeasure measure = this.pathMeasure;
            if (cached != segment) {
                // forceClosed false measures only the open path.
                measure.setPath(path, false);
                this.cachedSegment = segment;
            }

            float length = measure.getLength();
            // For example, length 200 and f 0.25 give distance 50, while f 1.1 gives 220.
            float distance = f * length;
            float[] points = this.segmentPoints;
            float[] tangents = this.segmentTangents;
            measure.getPosTan(distance, points, tangents);
            result = this.tempPoint;
            result.set(points[0], points[1]);
            // Extrapolate along the tangent when the distance falls outside the path.
            if (distance < 0.0F) {
                // The distance is negative here, so the offset moves backward along the start
                // tangent.
                result.offset(tangents[0] * distance, tangents[1] * distance);
            } else if (distance > length) {
                float tangentX = tangents[0];
                float overshoot = distance - length;
                // getPosTan clamps to the path's end, so the overshoot continues along the end
                // tangent. For example, length 200 and distance 220 move 20 units past the end.
                result.offset(tangentX * overshoot, tangents[1] * overshoot);
            }
        }
        return result;
    }
}
