package util;

/**
 * Linear interpolation used by the animation helpers (PathUtils.lerp, ZoomAnimator).
 */
public final class VisibilityOp {
    private VisibilityOp() {
    }

    /**
     * Returns {@code (end - start) * fraction + base}; with base = start this goes from start at
     * fraction 0 to end at fraction 1.
     */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
