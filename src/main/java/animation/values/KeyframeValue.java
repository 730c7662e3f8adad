package animation.values;

/**
 * Type of the values taken by Keyframe's two-value constructor. No caller reads any member of it,
 * so it has none.
 */
public final class KeyframeValue {
}
