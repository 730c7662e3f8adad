package app.flags;

/**
 * A mutable property taking two arguments, providing access to its delegate,
 * getter, setter and flags.
 */
public interface KPropertyMeta extends KMutablePropertyAccessor, KAnnotatedFlags {

    /**
     * Get the setter function for this property.
     */
    KFunctionMeta getSetter();
}
