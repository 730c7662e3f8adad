/*
 * Holds one shared LockItemsCollector built in the static initializer from Object.class types and
 * a single NativeAdLoaderCallback. Each instance also carries its own ArrayMap cache and
 * AtomicReference slot.
 */
package app.reflect.holder;

import app.image.loader.GifTransformer;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import offload.LockItemsCollector;
import offload.NativeAdLoaderCallback;

public final class DefaultsHolder {
    public static final LockItemsCollector defaults;
    /**
     * ArrayMap is not synchronized, so callers sharing an instance across threads must guard it
     * themselves.
     */
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference lastValue = new AtomicReference();

    static {
        // Runs once at class load, so every instance and caller shares the same defaults object.
        GifTransformer transformer = new GifTransformer(0);
        List callbacks = Collections.singletonList(new NativeAdLoaderCallback(Object.class, Object.class, Object.class,
                Collections.emptyList(), transformer, null));
        defaults = new LockItemsCollector(Object.class, Object.class, Object.class, callbacks, null);
    }
}
