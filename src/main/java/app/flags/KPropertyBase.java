package app.flags;

import kotlin.jvm.functions.Function0;

/**
 * A property taking no arguments, providing access to its delegate,
 * getter and flags.
 */
public interface KPropertyBase extends KAnnotatedFlags, Function0 {

    /**
     * Returns the delegate of this property.
     */
    Object getDelegate();

    /**
     * Retrieves the getter function for this property.
     */
    KLambdaInvokable getGetter();
}
