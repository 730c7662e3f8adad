package app.flags;

/**
 * Marker for classifiers, implemented by {@link KClassMeta} and
 * {@link KTypeParameterMeta}.
 */
public interface KClassifierMeta {
}
