/*
 * Immutable pair of a class and the codec.Binder stored for it, both kept as passed in.
 */
package app.reflect.holder;

public final class TypeBinding {
    public final Class type;
    public final codec.Binder binding;

    public TypeBinding(Class type, codec.Binder binding) {
        this.type = type;
        this.binding = binding;
    }
}
