package app.flags;

import kotlin.jvm.functions.Function1;

/**
 * A property taking one argument, providing access to its delegate,
 * getter and flags (lateinit, const).
 */
public interface KPropertyAccessor extends KAnnotatedFlags, Function1 {

    /**
     * Returns the delegate of this property for the given receiver.
     */
    Object getDelegate(Object receiver);

    /**
     * Get the getter accessor for this property.
     */
    KSetterInvokable getGetter();

}
