/*
 * Contract for a file cache: find a key's file, or store an entry.
 */
package app.cache;

import codec.CacheKey;

import diskwrite.HiddenItemDao;

import java.io.File;

public interface DiskCache {
   File getCacheFile(CacheKey key);
   void write(CacheKey key, HiddenItemDao writer);
}
