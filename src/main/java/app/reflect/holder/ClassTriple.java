/*
 * Immutable holder pairing two classes with a Resolver; the constructor stores all three
 * references as given, with no null checks.
 */
package app.reflect.holder;

import codec.Resolver;

public final class ClassTriple {
    public final Class first;
    public final Class second;
    public final Resolver binding;

    public ClassTriple(Class first, Class second, Resolver binding) {
        this.first = first;
        this.second = second;
        this.binding = binding;
    }
}
