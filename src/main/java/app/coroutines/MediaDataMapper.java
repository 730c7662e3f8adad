/*
 * Adapts a Kotlin one-argument function to java.util.function.Function for functions that return
 * MediaData.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.models.MediaData;

import app.slideshow.SwitchFunction;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class MediaDataMapper implements Function {
    public final Function1 transform;

    public MediaDataMapper(SwitchFunction transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if the function returns anything other than
        // MediaData; a null result passes through.
        return (MediaData) this.transform.invoke(obj);
    }
}
