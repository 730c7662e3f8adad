/*
 * Mutable horizontal and vertical scale pair; the no-argument constructor gives 1 by 1, and
 * toString prints it like 1.0x1.0.
 */
package animation.keyframes;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    public final String toString() { return scaleX + "x" + scaleY; }
}
