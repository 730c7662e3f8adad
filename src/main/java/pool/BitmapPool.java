package pool;

import android.graphics.Bitmap;

/**
 * An interface for storing and retrieving reusable {@link Bitmap}s.
 */
public interface BitmapPool {
    /**
     * Returns a {@link Bitmap} with the given width, height and {@link Bitmap.Config}.
     */
    Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Returns a {@link Bitmap} with the given width, height and {@link Bitmap.Config} whose
     * content may not be cleared.
     */
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    /**
     * Stores {@code bitmap} for later reuse.
     *
     * @param bitmap the bitmap to give to the pool.
     */
    void put(Bitmap bitmap);

    /**
     * Clears all bitmaps from the pool.
     */
    void clearMemory();

    /**
     * Reduces the size of the pool.
     *
     * @param size the size the pool should be reduced to.
     */
    void trimToSize(int size);
}
