package app.flags;

import kotlin.jvm.functions.Function2;

/**
 * A getter that can also be invoked as a two-argument function.
 * It combines {@link KCallableInvokable} with {@link Function2}.
 */
public interface FunctionGetterAccessor extends KCallableInvokable, Function2 {

}
