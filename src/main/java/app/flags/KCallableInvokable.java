package app.flags;

/**
 * The base interface of the property getter functions.
 * It extends {@link KCallableMeta}.
 */
public interface KCallableInvokable extends KCallableMeta {

}
