/*
 * Evaluates keyframes either as integers or as ShapeData, depending on the mode fixed at
 * construction. getValue sends modes 0 and 1 to getIntValue and every other mode to the shape
 * branch. Each branch first asks the valueCallback inherited from the base class, passing the
 * keyframe's frames, its values and progress figures. In the integer paths a non-null result wins,
 * and otherwise the code falls back to its own interpolation. Both integer paths require start and
 * end values and cast them to Integer.
 */
package animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import animation.PathUtils;
import animation.evaluator.IntegerEvaluator;
import animation.keyframes.Keyframe;
import format.FormatHolder;
import shape.ShapeData;

public final class KeyframeEvaluator extends AbstractKeyframeEvaluator {
    // 0: evaluated integer, 1: linear integer, otherwise the start value without interpolation
    public final int mode;

    public KeyframeEvaluator(List list, int mode) {
        super(list);
        this.mode = mode;
    }

    /**
     * Returns the integer for this keyframe at the given progress. Mode 0 clamps progress and
     * delegates to IntegerEvaluator. Any other mode interpolates linearly on cached ints without
     * clamping. Both branches throw IllegalStateException when either value is null.
     */
    public int getIntValue(final Keyframe keyframe, final float progress) {
        switch (mode) {
            case 0:
                {
                    if (keyframe.startValue == null || keyframe.endValue == null) {
                        throw new IllegalStateException("Missing values for keyframe.");
                    }
                    FormatHolder callback = this.valueCallback;
                    Object startValue = keyframe.startValue;
                    if (callback != null) {
                        Float endFrame = keyframe.endFrame;
                        // The callback is consulted only when the keyframe has an end frame; a
                        // null endFrame goes straight to the evaluator.
                        if (endFrame != null) {
                            float endFrameValue = endFrame;
                            Integer start = (Integer) startValue;
                            Integer end = (Integer) keyframe.endValue;
                            float linearProgress = this.getLinearCurrentKeyframeProgress();
                            float cachedProgress = this.cachedProgress;
                            Integer value = (Integer) callback.compute(keyframe.startFrame, endFrameValue, start, end, progress,
                                    linearProgress, cachedProgress);
                            // A null result from the callback falls through to the built-in
                            // interpolation instead of being returned.
                            if (value != null) {
                                return value;
                            }
                        }
                    }
                    // Progress is clamped to 0..1 first, so a progress of 1.3 is evaluated as 1.0.
                    return IntegerEvaluator.evaluate(PathUtils.clamp(progress, 0.0F, 1.0F), (Integer) startValue,
                            (Integer) keyframe.endValue);
                }
            default:
                {
                    if (keyframe.startValue == null || keyframe.endValue == null) {
                        throw new IllegalStateException("Missing values for keyframe.");
                    }
                    FormatHolder callback = this.valueCallback;
                    Object startValue = keyframe.startValue;
                    if (callback != null) {
                        float endFrameValue = keyframe.endFrame;
                        Integer start = (Integer) startValue;
                        Integer end = (Integer) keyframe.endValue;
                        float linearProgress = this.getLinearCurrentKeyframeProgress();
                        float cachedProgress = this.cachedProgress;
                        Integer value = (Integer) callback.compute(keyframe.startFrame, endFrameValue, start, end, progress,
                                linearProgress, cachedProgress);
                        if (value != null) {
                            return value;
                        }
                    }
                    // 784923401 marks a cached int that has not been filled yet
                    if (keyframe.startValueInt == 784923401) {
                        // The boxed start value is unboxed into the keyframe's int field once, and
                        // later calls on the same keyframe reuse it.
                        keyframe.startValueInt = (Integer) startValue;
                    }
                    int startInt = keyframe.startValueInt;
                    if (keyframe.endValueInt == 784923401) {
                        keyframe.endValueInt = (Integer) keyframe.endValue;
                    }
                    int endInt = keyframe.endValueInt;
                    PointF point = PathUtils.TEMP_POINT;
                    // Linear interpolation with no clamp. With start 10 and end 50, progress 0.25
                    // gives (int)(0.25*40+10)=20, and progress 1.5 gives 70. The cast truncates
                    // toward zero.
                    return (int) (progress * (endInt - startInt) + startInt);
                }
        }
    }

    /**
     * Modes 0 and 1 both return a boxed Integer from getIntValue; all other modes return
     * ShapeData.
     */
    @Override
    public final Object getValue(final Keyframe keyframe, final float progress) {
        switch (mode) {
            case 0:
                return this.getIntValue(keyframe, progress);
            case 1:
                return this.getIntValue(keyframe, progress);
            default:
                {
                    FormatHolder callback = this.valueCallback;
                    Object startValue = keyframe.startValue;
                    ShapeData value;
                    if (callback != null) {
                        Float endFrame = keyframe.endFrame;
                        // A missing end frame reaches the callback as Float.MAX_VALUE, and a
                        // missing end value is replaced by the start shape.
                        float endFrameValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
                        ShapeData start = (ShapeData) startValue;
                        Object endValue = keyframe.endValue;
                        ShapeData end = endValue == null ? start : (ShapeData) endValue;
                        float interpolatedProgress = this.getInterpolatedCurrentKeyframeProgress();
                        float cachedProgress = this.cachedProgress;
                        // Unlike the integer paths, this passes interpolated progress and returns
                        // the callback's result even when it is null.
                        value = (ShapeData) callback.compute(keyframe.startFrame, endFrameValue, start, end, progress,
                                interpolatedProgress, cachedProgress);
                    } else {
                        // Without a callback, shapes are not blended. The end shape is returned
                        // only at exactly 1.0 with a non-null end value; any other progress, even
                        // 0.99, returns the start shape.
                        if (progress == 1.0F) {
                            Object endValue = keyframe.endValue;
                            if (endValue != null) {
                                return (ShapeData) endValue;
                            }
                        }
                        value = (ShapeData) startValue;
                    }
                    return value;
                }
        }
    }
}
