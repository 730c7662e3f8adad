/*
 * Models one animation segment: a start and end value, the frames where it begins and ends, and
 * the interpolators that shape it. A segment tied to a composition turns its frames into fractions
 * of the composition's frame span on first request and keeps them in fields, so later reads skip
 * the math. getEndProgress builds on getStartProgress. The two constructors that take no
 * composition make segments that report progress 0 to 1 and, with no interpolators, count as
 * static.
 */
package animation.keyframes;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

import animation.values.KeyframeValue;

/**
 * One animation segment. Its start and end progress are fractions of the composition's start frame to
 * end frame span, cached after the first read.
 */
public class Keyframe {
    /**
     * When null, getStartProgress returns 0 and getEndProgress returns 1 without reading any
     * frames.
     */
    public final LottieComposition composition;
    public PointF startPoint = null;
    public PointF endPoint = null;
    // -3.9876458E06F and 784923401 mark values that are not set yet
    public float startProgressCache = -3.9876458E06F;
    public float endProgressCache = -3.9876458E06F;
    // Float.MIN_VALUE marks a progress that is not computed yet
    public float linearStartProgress = Float.MIN_VALUE;
    public float linearEndProgress = Float.MIN_VALUE;
    /**
     * In the composition's frame numbering; the constructors without a composition set it to
     * Float.MIN_VALUE, the smallest positive float.
     */
    public final float startFrame;
    public int startFrameCache = 784923401;
    public int endFrameCache = 784923401;
    /**
     * Boxed so it can be null; a null end frame makes getEndProgress return 1.
     */
    public Float endFrame;
    /**
     * Together with xInterpolator and yInterpolator, decides what isStatic returns.
     */
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final Object startValue;
    public Object endValue;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator,
          float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * No composition and no interpolators, so progress spans 0 to 1 and isStatic returns true.
     */
    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Uses one value as both start and end, with no composition or interpolators, like the
     * constructor above.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Point segment that can drive x and y with their own interpolators as well as a shared one.
     */
    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator,
        Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves the end frame null, so getEndProgress returns 1.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator,
        Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Computes (startFrame - composition start) / (composition end - composition start) once and
     * stores it in linearStartProgress.
     */
    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        } else {
            if (this.linearStartProgress == Float.MIN_VALUE) {
                float start = this.composition.getStartFrame();
                // If the composition's start and end frames are equal, length is zero and float
                // division yields infinity or NaN instead of throwing.
                float length = this.composition.getEndFrame() - start;
                // Example: start frame 0, end frame 100, startFrame = 25 gives 0.25.
                this.linearStartProgress = (this.startFrame - start) / length;
            }

            return this.linearStartProgress;
        }
    }

    /**
     * Adds the segment's frame length, as a fraction of the composition span, to the start
     * progress. Example: composition 0 to 100, startFrame 25, endFrame 75 gives 0.25 + 50/100 =
     * 0.75.
     */
    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        } else {
            if (this.linearEndProgress == Float.MIN_VALUE) {
                if (this.endFrame == null) {
                    this.linearEndProgress = 1.0F;
                } else {
                    float startProgress = this.getStartProgress();
                    // endFrame is unboxed here; the null case is handled above, so no
                    // NullPointerException arises.
                    float endValueProgress = (float)(this.endFrame - this.startFrame);
                    LottieComposition composition = this.composition;
                    float progressDiff = endValueProgress / (composition.getEndFrame() - composition.getStartFrame());
                    this.linearEndProgress = startProgress + progressDiff;
                }
            }

            return this.linearEndProgress;
        }
    }

    /**
     * True only when all three interpolators are null, as in the two constructors that take no
     * composition.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    /**
     * Leaves out the x and y interpolators and the start and end points.
     */
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
