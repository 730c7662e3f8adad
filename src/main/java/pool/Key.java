/*
 * Bitmap lookup key that equals another when size and config both match, with a null config equal
 * only to null. offer hands the instance back to the KeyPool that owns it.
 */
package pool;

import compat.ObjectsCompat;

import android.graphics.Bitmap;

public final class Key implements Pooled {
    public final KeyPool owner;
    public Key(KeyPool owner) {
        this.owner = owner;
    }

    public int size;
    public Bitmap.Config config;

    @Override
    public final void offer() {
        owner.enqueue(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Key other)) {
            return false;
        }
        return size == other.size && ObjectsCompat.equal(config, other.config);
    }

    @Override
    public final int hashCode() {
        int result = size;
        // Agrees with equals: a null config adds 0, so equal keys hash alike.
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return KeyFormat.format(size, config);
    }
}
