/*
 * Mutable holder of a bitmap with source, destination and clip rectangles and flags.
 */
package editor.model;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class ImageState {
    public Rect sourceRect, destRect, clipRect;
    public Bitmap bitmap;
    public int sampleSize;
    public boolean mirrored, cached;
}
