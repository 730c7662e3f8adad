/*
 * Adapts a function object to java.util.function.Predicate: test passes its argument to the stored
 * function, treated as a Function1, and unboxes the Boolean it returns. The classId chosen at
 * construction selects a switch case, but every numbered case and the default run the same call,
 * so any id gives the same answer.
 */
package app.factory;


import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final int classId;
    /**
     * Held as Object and cast on each call to test, so its real type is only checked when test
     * runs.
     */
    public final Object function;

    public FunctionPredicate(Object function, int classId) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // If function is not a Function1, or returns something other than a Boolean, the casts
        // throw ClassCastException; a null result throws NullPointerException on unboxing.
        switch (this.classId) {
            case 0:
                return ((Boolean) ((Function1) this.function).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((Function1) this.function).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((Function1) this.function).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((Function1) this.function).invoke(obj)).booleanValue();
            case 4:
                return ((Boolean) ((Function1) this.function).invoke(obj)).booleanValue();
            case 5:
                return ((Boolean) ((Function1) this.function).invoke(obj)).booleanValue();
            case 6:
                return ((Boolean) ((Function1) this.function).invoke(obj)).booleanValue();
            case 7:
                return ((Boolean) ((Function1) this.function).invoke(obj)).booleanValue();
            case 8:
                return ((Boolean) ((Function1) this.function).invoke(obj)).booleanValue();
            case 9:
                return ((Boolean) ((Function1) this.function).invoke(obj)).booleanValue();
            // The media3 role of this merged class (a track-group predicate) is in FunctionPredicateLibraryRole.java,
            // out of the build; the served media3 has its own.
            default:
                return ((Boolean) ((Function1) this.function).invoke(obj)).booleanValue();
        }
    }
}
