/*
 * Immutable pair of a class and its Encoder; the constructor keeps both references exactly as
 * passed.
 */
package app.reflect.holder;

import codec.Encoder;

public final class TypeBindingPair {
    public final Class type;
    public final Encoder binding;

    public TypeBindingPair(Class type, Encoder binding) {
        this.type = type;
        this.binding = binding;
    }
}
