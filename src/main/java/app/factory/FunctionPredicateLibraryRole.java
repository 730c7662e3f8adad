package app.factory;

import androidx.media3.common.Format;

import java.util.function.Predicate;

/**
 * The media3 role that R8 merged into FunctionPredicate (its default branch): a predicate over a track group's
 * format. It needs media3's shrunk internals, so this file stays out of the build; the served media3 has its own.
 */
public final class FunctionPredicateLibraryRole implements Predicate {
    public final Object function;

    public FunctionPredicateLibraryRole(Object function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        switch (0) {
            default:
                androidx.media3.common.class__2 element = (androidx.media3.common.class__2) obj;
                Format format = Format.implements__3;
                return element.if__3.equals(((androidx.media3.common.catch__2) this.function).if__3);
        }
    }
}
