package app.flags;

import kotlin.jvm.functions.Function2;

/**
 * A property taking two arguments, providing access to its delegate,
 * getter and flags (lateinit, const).
 */
public interface KMutablePropertyAccessor extends KAnnotatedFlags, Function2 {

    /**
     * Returns the delegate of this property for the given receivers.
     */
    Object getDelegate(Object receiver, Object value);

    /**
     * Get the getter accessor for this property.
     */
    FunctionGetterAccessor getGetter();
}
