/*
 * Size-bounded cache of Resource values keyed by CacheKey, whose recycle hook hands old resources
 * back to a loader.
 */
package app.cache;

import codec.CacheKey;

import lrucache.NativeAdLoaderCallback;

import media.offload.Resource;
import media.offload.ResourceCache;

public final class EntryAdapter extends NativeAdLoaderCallback {

    public PickMediaSelectionLoader recycler;

    public EntryAdapter(long size) {
        super(size);
    }

    @Override
    public final int getSize(Object obj) {
        Resource value = (Resource) obj;
        // A null value still counts as size 1.
        if (value == null) {
            return 1;
        }
        return value.getSize();
    }

    @Override
    public final void recycle(Object obj, Object val) {
        CacheKey key = (CacheKey) obj;
        Resource oldValue = (Resource) val;
        PickMediaSelectionLoader recycler = this.recycler;
        // Does nothing until a recycler is assigned, and ignores null old values.
        if (recycler != null && oldValue != null) {
            ((ResourceCache) recycler).loader.onResourceReleased(oldValue, true);
        }
    }
}
