package app.flags;

import kotlin.jvm.functions.Function1;

/**
 * A getter that can also be invoked as a one-argument function.
 * It combines {@link KCallableInvokable} with {@link Function1}.
 */
public interface KSetterInvokable extends KCallableInvokable, Function1 {

}
