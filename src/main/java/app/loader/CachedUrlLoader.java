/*
 * Builds LoadData backed by an HttpUrlFetcher for a ModelSource. When a client is present, it
 * first swaps the source for an equal one already held in the client's cache, so repeated models
 * share one instance; the fetch timeout comes from the options under TIMEOUT.
 */
package app.loader;

import cache.BaseCache;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import okhttp3.for__2;

import options.Option;
import options.Options;

import model.DataSource2;
import model.LoadData;
import model.ModelCache;
import model.ModelKey;
import model.ModelSource;

public final class CachedUrlLoader implements DataSource2 {
    // Timeout handed to the fetcher, 2500 by default
    public static final Option TIMEOUT = Option.memory(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final for__2 client;

    public CachedUrlLoader(for__2 okClient) {
        this.client = okClient;
    }

    @Override
    public final LoadData buildLoadData(Object o, int i, int i2, Options options) {
        ModelSource modelSource = (ModelSource) o;
        // With no client, caching is skipped and the given source is used as is.
        if (this.client != null) {
            ModelKey obtain = ModelKey.obtain(modelSource);
            BaseCache modelCache = (ModelCache) this.client.catch__3;
            Object obj = modelCache.get(obtain);
            // The lookup key goes back to the shared pool straight after the get, and offering
            // locks the pool.
            ArrayDeque arrayDeque = ModelKey.pool;
            synchronized (arrayDeque) {
                arrayDeque.offer(obtain);
            }
            ModelSource modelSource2 = (ModelSource) obj;
            if (modelSource2 == null) {
                // On a miss a fresh key is obtained, because the first one was already returned to
                // the pool; the incoming source becomes the cached instance.
                modelCache.put(ModelKey.obtain(modelSource), modelSource);
            } else {
                modelSource = modelSource2;
            }
        }
        int intValue = (Integer) options.get(TIMEOUT);
        return new LoadData(modelSource, new HttpUrlFetcher(modelSource, intValue));
    }

    @Override
    public final boolean handles(Object obj) {
        ModelSource modelSource = (ModelSource) obj;
        // Accepts every input.
        return true;
    }
}
