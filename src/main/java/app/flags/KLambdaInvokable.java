package app.flags;

import kotlin.jvm.functions.Function0;

/**
 * A getter that can also be invoked as a function without arguments.
 * It combines {@link KCallableInvokable} with {@link Function0}.
 */
public interface KLambdaInvokable extends KCallableInvokable, Function0 {

}
