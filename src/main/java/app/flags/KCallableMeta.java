package app.flags;

import app.lazy.LazyAccessor;

/**
 * A callable function, exposing the modifiers of its declaration.
 */
public interface KCallableMeta extends CancelAction, LazyAccessor {

    /**
     * Returns {@code true} if this callable can be called using the 'infix' notation.
     */
    boolean isInfix();

    /**
     * Returns {@code true} if this callable is defined as an 'inline' function.
     */
    boolean isInline();

    /**
     * Returns {@code true} if this callable is an operator function.
     */
    boolean isOperator();

    /**
     * Returns {@code true} if this callable is a 'suspend' function.
     */
    @Override
    boolean isSuspend();

    /**
     * Returns {@code true} if this callable is an external function.
     */
    boolean isExternal();

}
