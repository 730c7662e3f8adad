/*
 * Mutable holder for start and end coordinates, radius and colors.
 */
package animation.keyframes;

public final class KeyframeState {
    public float startX, startY, endX, endY, radius;
    public Object startColor, endColor;
}
