package app.animation.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.webp.ByteBufferReader;

import stream.file.PeekableStream;

/**
 * The renderer reads dirtyHeight and frameOffset as the left and top offsets, dirtyWidth by
 * dirtyTop as the size and dirtyLeft as the delay, all in unsampled pixels.
 */
public abstract class FrameOperation {
    /**
     * Stream used to retrieve frame data.
     */
    public final PeekableStream decoder;

    public final Rect srcRect = new Rect();

    public final Rect dstRect = new Rect();

    /**
     * Delay (in milliseconds) that must elapse before displaying
     * the next frame in the animation sequence.
     */
    public int dirtyLeft;

    /**
     * Height of the frame.
     */
    public int dirtyTop;

    /**
     * Left offset of the frame on the canvas.
     */
    public int dirtyHeight;

    /**
     * Width of the frame.
     */
    public int dirtyWidth;

    /**
     * Top offset of the frame on the canvas.
     */
    public int frameOffset;

    /**
     * The stream is shared with the renderer, so a subclass that reads it positions it itself.
     */
    public FrameOperation(PeekableStream decoder) {
        this.decoder = decoder;
    }

    /**
     * Draws this frame.
     *
     * @param canvas          The canvas to which the frame data will be drawn.
     * @param scalingPaint    The paint used for drawing.
     * @param reqSampleSize   The sample size used by the renderer.
     * @param givenBitmap     A bitmap of the frame's size taken from the pool.
     * @param requestedBitmap The reader supplied by the renderer.
     * @return A bitmap that is handed back to the pool.
     */
    public abstract Bitmap render(Canvas canvas, Paint scalingPaint, int reqSampleSize, Bitmap givenBitmap, ByteBufferReader requestedBitmap);
}
