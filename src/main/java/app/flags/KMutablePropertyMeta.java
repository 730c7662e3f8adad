package app.flags;

/**
 * A mutable property taking one argument, providing access to its delegate,
 * getter, setter and flags.
 */
public interface KMutablePropertyMeta extends KPropertyAccessor, KAnnotatedFlags {

    /**
     * Retrieves the setter function for this property.
     */
    PropertySetterFunction getSetter();

}
