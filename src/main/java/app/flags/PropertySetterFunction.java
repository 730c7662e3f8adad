package app.flags;

import kotlin.jvm.functions.Function2;

/**
 * A setter that can also be invoked as a two-argument function.
 */
public interface PropertySetterFunction extends KFunctionBase, Function2 {
}
