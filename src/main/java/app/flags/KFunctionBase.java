package app.flags;

/**
 * The base interface of the property setter functions.
 */
public interface KFunctionBase extends KCallableMeta {

}
