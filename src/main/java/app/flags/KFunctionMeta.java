package app.flags;

import app.functional.Function3;

/**
 * A setter that can also be invoked as a three-argument function.
 * It extends {@link KFunctionBase} and {@link Function3}.
 */
public interface KFunctionMeta extends KFunctionBase, Function3 {
}
