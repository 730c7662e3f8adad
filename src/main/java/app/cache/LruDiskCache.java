/*
 * Disk cache that turns each CacheKey into a string key and stores files in a DiskLruCache2 that
 * is opened on first use. A write first takes a per-key lock from keyLocks, so two writes of the
 * same key run one after the other, and it skips encoding when the key already has a file. I/O
 * errors on either path are swallowed, so a read gives a null file and a write stores nothing.
 */
package app.cache;

import android.util.Log;

import app.media2.SessionConfig;

import codec.CacheKey;
import codec.ItemWriter;
import codec.Options;

import com.bramerel.hidden.gallery.slideshow.ui.pick_media.Entry;

import disklru.DiskLruCache2;

import diskwrite.HiddenItemDao;

import holder.MixedValueHolder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import locking.LockPool;

public final class LruDiskCache implements DiskCache {

    public final File directory;
    public final long maxSize;

    public final MixedValueHolder outerLocks;

    /**
     * Maps safe keys to LockEntry objects and keeps a pool of spare entries for reuse.
     */
    public final MixedValueHolder keyLocks = new MixedValueHolder(11);
    
    public DiskLruCache2 diskLruCache;

    public LruDiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.outerLocks = new MixedValueHolder(13);
    }

    @Override
    public final File getCacheFile(CacheKey key) {
        // getCacheFile and write derive the same string key, so a written entry is found on read.
        String safeKey = this.outerLocks.computeSafeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }
        File result = null;
        try {
            Entry value = getDiskCache().get(safeKey);
            if (value != null) {
                result = ((File[]) value.target)[0];
            }
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * Synchronized so that concurrent first calls open the directory only once.
     */
    public final synchronized DiskLruCache2 getDiskCache() throws IOException {
        if (this.diskLruCache == null) {
            this.diskLruCache = DiskLruCache2.open(this.directory, this.maxSize);
        }
        return this.diskLruCache;
    }

    @Override
    public final void write(CacheKey key, HiddenItemDao writer) {
        String safeKey = this.outerLocks.computeSafeKey(key);
        MixedValueHolder weirdLocks = this.keyLocks;
        LockEntry entry;
        synchronized (weirdLocks) {
            entry = (LockEntry) ((HashMap) weirdLocks.primary).get(safeKey);
            if (entry == null) {
                LockPool pool = (LockPool) weirdLocks.secondary;
                synchronized (pool.queue) {
                    entry = (LockEntry) pool.queue.poll();
                }
                if (entry == null) {
                    entry = new LockEntry();
                }
                ((HashMap) weirdLocks.primary).put(safeKey, entry);
            }
            // The count is raised under the map's monitor, but the per-key lock is taken outside
            // it, so waiting on one key never blocks other keys.
            entry.holdCount++;
        }
        entry.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key);
            }
            try {
                DiskLruCache2 diskCache = getDiskCache();
                // An existing entry is kept, so the first completed write wins.
                if (diskCache.get(safeKey) == null) {
                    SessionConfig edit = diskCache.edit(safeKey);
                    if (edit != null) {
                        try {
                            File file = edit.getFile();
                            Object obj = writer.data;
                            Options options = (Options) writer.options;
                            // The edit is committed only when the encoder reports success, and
                            // initializing then marks it as finished.
                            if (((ItemWriter) writer.encoder).encode(obj, file, options)) {
                                DiskLruCache2.commit((DiskLruCache2) edit.options, edit, true);
                                edit.initializing = true;
                            }
                        } catch (Throwable th) {
                            // On an exception before commit, commitEdit runs and its own
                            // IOException is ignored so that the original exception is rethrown.
                            if (!edit.initializing) {
                                try {
                                    edit.commitEdit();
                                } catch (IOException e) {
                                }
                            }
                            throw th;
                        }
                        if (!edit.initializing) {
                            edit.commitEdit();
                        }
                    } else {
                        // A null editor for an absent key is treated as a second concurrent put;
                        // this exception is not caught by the IOException handler.
                        throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                    }
                }
            } catch (IOException e2) {
            }
        } finally {
            // Sits in finally, so every exit, including a thrown IllegalStateException, releases
            // the key.
            this.keyLocks.releaseLock(safeKey);
        }
    }
}
