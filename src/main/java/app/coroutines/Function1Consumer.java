/*
 * Adapts a Kotlin one-argument function to java.util.function.Consumer: accept passes its argument
 * to the function and drops the result.
 */
package app.coroutines;

import java.util.function.Consumer;

import app.slideshow.SwitchFunction;
import kotlin.jvm.functions.Function1;

public final class Function1Consumer implements Consumer {
    public final Function1 transform;

    public Function1Consumer(SwitchFunction transform) {
        this.transform = transform;
    }

    @Override
    public final void accept(Object obj) {
        this.transform.invoke(obj);
    }
}
