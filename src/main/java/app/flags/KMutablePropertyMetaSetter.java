package app.flags;

/**
 * A mutable property taking no arguments, providing access to its delegate,
 * getter, setter and flags.
 */
public interface KMutablePropertyMetaSetter extends KPropertyBase, KAnnotatedFlags {

    /**
     * Retrieves the setter function for this property.
     */
    PropertyGetterFunction getSetter();
}
