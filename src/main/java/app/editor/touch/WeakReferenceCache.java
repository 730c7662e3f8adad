/*
 * Keeps one ResourceReference per CacheKey in a HashMap, each tied to a shared ReferenceQueue.
 * put2 replaces and disarms any earlier reference for the key. removeEntry drops the key and, when
 * the reference was marked for clean-up and still holds a resource, wraps that resource in a new
 * ResourceHolder and reports its release to the listener.
 */
package app.editor.touch;

import engine.CacheKey;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import media.offload.Resource;
import media.offload.ResourceHolder;
import media.offload.ResourceListener;
import media.offload.ResourceReference;
import media.offload.ResourceReleaseListener;

/**
 * Tracks resources through references that are registered with a queue.
 */
public final class WeakReferenceCache {
    public Object listener;
    public Object queue;
    public boolean cleanUpEnabled = false;
    public Object references;
    public Object lock;

    public synchronized void put2(CacheKey key, ResourceHolder resource) {
        ResourceReference current = new ResourceReference(key, resource, (ReferenceQueue) queue, cleanUpEnabled);
        ResourceReference previous = (ResourceReference) ((HashMap) references).put(key, current);
        // Nulling the old reference's resource makes a later removeEntry on it return early
        // instead of reporting a release.
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    public void removeEntry(ResourceReference current) {
        Resource resource = null;
        synchronized (this) {
            ((HashMap) references).remove(current.key);
            if (!current.cleanUp || current.resource == null) {
                return;
            }
            resource = current.resource;
        }
        // The listener is notified outside the synchronized block.
        ResourceHolder holder =
                new ResourceHolder(resource, true, false, current.key, (ResourceListener) listener);
        ((ResourceReleaseListener) listener).onResourceReleased(current.key, holder);
    }

}
