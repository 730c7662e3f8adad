package app.flags;

import kotlin.jvm.functions.Function1;

/**
 * A setter that can also be invoked as a one-argument function.
 */
public interface PropertyGetterFunction extends KFunctionBase, Function1 {

}
