package app.lazy;

/**
 * Marker for a function value, the second supertype of KCallableMeta. Declares no members.
 */
public interface LazyAccessor {
}
