package app.flags;

/**
 * A marker interface implemented by {@link KClassMeta}.
 */
public interface KMarker {
}
