package app.animation.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.animation.apng.ApngRenderer;
import app.decoding.FilePathSource;
import app.decoding.FormatHolder;
import app.registry.Registry;
import app.ui.tasks.DebugViewHolder;
import app.webp.ByteBufferReader;
import app.webp.StreamFourCcReader;

import com.github.penfeizhou.animation.FrameAnimationDrawable;
import com.github.penfeizhou.animation.apng.APNGDrawable;

import fragment.FragmentUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import stream.file.FileStream;
import stream.file.PeekableStream;

/**
 * renderState is 1 idle, 2 running, 3 starting and 4 recycling. The constructor and several
 * methods cast this to ApngRenderer, so only that subclass can be constructed.
 */
public abstract class FrameRenderer {
    /**
     * Compared by identity. While frameRect is this instance, requestRender and requestRecycle
     * return at once.
     */
    public static final Rect EMPTY_RECT = new Rect();

    /**
     * List containing the decoding operations for each animation frame.
     */
    public final ArrayList<FrameOperation> pendingFrames = new ArrayList<>();

    /**
     * Current index of the frame being processed.
     */
    public int currentFrameIndex = -1;

    /**
     * Counter for the number of times the animation has reached the end.
     */
    public int frameIndexCounter;

    /**
     * Source that opens the stream the frames are read from.
     */
    public final FilePathSource decoderFactory;

    /**
     * Bounding rectangle indicating the total dimensions of the animation canvas.
     */
    public volatile Rect frameRect;

    /**
     * Factory by which the frames are downsampled.
     */
    public int sampleSize;

    /**
     * Pool of reusable bitmaps, guarded by {@link #poolLock}.
     */
    public final HashSet<Bitmap> bitmapPool;

    /**
     * Lock object used to synchronize access to the bitmap pool.
     */
    public final Object poolLock;

    /**
     * Task that renders a frame and schedules the next one.
     */
    public final FrameRenderTask renderTask;

    /**
     * Internal buffer storing raw RGBA data prior to bitmap conversion.
     */
    public ByteBuffer pixelBuffer;

    /**
     * Handler running on the decoding thread.
     */
    public final Handler renderHandler;

    /**
     * Starts true. FrameRenderTask kind 0 does nothing until renderFrame has cleared it.
     */
    public final AtomicBoolean running = new AtomicBoolean(true);

    /**
     * Canvases created for the pooled bitmaps.
     */
    public final WeakHashMap<Bitmap, Canvas> canvasCache;

    /**
     * Reader handed to the frames when they are rendered.
     */
    public ByteBufferReader frameBitmap;

    /**
     * Listeners notified about new frames and state changes.
     */
    public final HashSet<RenderListener> drawables = new HashSet<>();

    /**
     * Represents the input source utilized by the decoder.
     */
    public PeekableStream decoder;

    /**
     * Set once the last loop of the animation has been played.
     */
    public boolean loopFinished;

    /**
     * Current status of the animation processing flow.
     */
    public volatile int renderState;

    public FrameRenderer(FilePathSource filePathSource, APNGDrawable drawable) {
        ApngRenderer apngRenderer = (ApngRenderer) this;
        renderTask = new FrameRenderTask(apngRenderer, 0);
        sampleSize = 1;
        bitmapPool = new HashSet<>();
        poolLock = new Object();
        canvasCache = new WeakHashMap<>();
        frameBitmap = apngRenderer.newByteBufferReader();
        decoder = null;
        loopFinished = false;
        renderState = 1; // Initial state is idle
        this.decoderFactory = filePathSource;

        drawables.add(drawable);

        // Pick one of up to four shared decoder threads
        // (with fallback to the main thread)
        FormatHolder executor = Registry.sharedState;
        // Renderers are spread round-robin over four slots. For example, the first six renderers
        // get slots 0, 1, 2, 3, 0, 1.
        int index = ((AtomicInteger) executor.counter).getAndIncrement() % 4;
        ArrayList threads = (ArrayList) executor.threads;
        Looper rendererLooper;
        // A slot's thread is created the first time the slot is reached. It keeps running and is
        // reused by later renderers.
        if (index >= threads.size()) {
            String name = FragmentUtils.join(index, "FrameDecoderExecutor-");
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            threads.add(thread);
            // getLooper blocks until the thread has prepared its looper. It returns null if the
            // thread has died, and the main looper is used then.
            rendererLooper = thread.getLooper();
            if (rendererLooper == null) {
                rendererLooper = Looper.getMainLooper();
            }
        } else if (threads.get(index) != null) {
            rendererLooper = ((HandlerThread) threads.get(index)).getLooper();
            if (rendererLooper == null) {
                rendererLooper = Looper.getMainLooper();
            }
        } else {
            rendererLooper = Looper.getMainLooper();
        }
        renderHandler = new Handler(rendererLooper);
    }

    /**
     * Requests that all resources and decoder streams are released,
     * returning the component to an idle state.
     */
    public final void requestRecycle() {
        if (frameRect == EMPTY_RECT) return;

        // Skip when already recycling or idle
        if (renderState == 4 || renderState == 1) return;
        renderState = 4;

        // State changes happen on the render thread: the method runs directly when already there
        // and is posted otherwise.
        if (Looper.myLooper() == renderHandler.getLooper()) {
            recycle();
        } else {
            renderHandler.post(new FrameRenderTask(this, 3));
        }
    }

    /**
     * Request a bitmap from the pool, or create a new one if none fits.
     *
     * @param reqWidth The target width.
     * @param reqHeight The target height.
     * @return A Bitmap ready to be reused, or null on failure.
     */
    public final Bitmap obtainBitmap(int reqWidth, int reqHeight) {
        Bitmap bitmap;
        synchronized (poolLock) {
            Iterator iterator = bitmapPool.iterator();
            bitmap = null;
            int requiredBytes;
            do {
                if (!iterator.hasNext()) {
                    // With a non-positive size and no pooled bitmap, the method returns null. A
                    // failed allocation also returns null.
                    if (reqWidth > 0 && reqHeight > 0) {
                        try {
                            bitmap = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888);
                        } catch (Exception | OutOfMemoryError e) {
                        }
                        return bitmap;
                    }
                    return null;
                }
                // For example, 100x50 needs 100*50*4 = 20000 bytes. The first pooled bitmap
                // holding at least that many is taken, in HashSet order, so it is not the closest
                // fit.
                requiredBytes = reqWidth * reqHeight * 4;
                bitmap = (Bitmap) iterator.next();
            } while (bitmap == null || bitmap.getAllocationByteCount() < requiredBytes);
            iterator.remove();
            // The taken bitmap is reshaped to the requested size. With a non-positive size it is
            // returned with its old dimensions.
            if ((bitmap.getWidth() != reqWidth || bitmap.getHeight() != reqHeight) && (reqWidth > 0 && reqHeight > 0)) {
                bitmap.reconfigure(reqWidth, reqHeight, Bitmap.Config.ARGB_8888);
            }
            // Pooled bitmaps still hold pixels from their last use.
            bitmap.eraseColor(0);
        }
        return bitmap;
    }

    public final Rect getFrameRect() {
        // park can return without an unpark, so frameRect may still be null here; EMPTY_RECT is
        // returned then.
        if (frameRect == null) {
            // Waits until the render thread has read the frame bounds.
            Thread thread = Thread.currentThread();
            renderHandler.post(new DebugViewHolder(8, this, thread));
            LockSupport.park(thread);
        }
        return frameRect == null ? EMPTY_RECT : frameRect;
    }

    /**
     * Reads all the animation information from the decoder and builds the
     * frame list.
     * @throws IOException when an error occurs during the operation
     */
    public abstract Rect decodeFrame(PeekableStream decoder) throws IOException;

    /**
     * Reads the frames if needed, marks the renderer as running and
     * renders the first frame.
     */
    public final void renderFrame() {
        // Only the first frame request must report
        this.running.compareAndSet(true, false);
        System.currentTimeMillis();

        int frameCount;
        try {
            frameCount = pendingFrames.size();
        } catch (Throwable e) {
            System.currentTimeMillis();
            renderState = 2;
            throw e;
        }
        // The frames are read only once
        if (frameCount == 0) {
            // Errors from opening or decoding are swallowed. With no frames read, the first render
            // task finds an empty list and requests a recycle.
            try {
                if (decoder != null) {
                    // Reuse the existing stream from its start
                    decoder.reset();
                } else {
                    // If the decoder does not exist, create it only now
                    FileStream fileStream = decoderFactory.openFileStream();
                    decoder = new StreamFourCcReader(fileStream, 1);
                }

                // Decode frame data using the initialized decoder
                Rect rect = decodeFrame(decoder);
                setFrameRect(rect); // Set the rect and allocate memory
            } catch (Throwable e) {
            }
        }

        System.currentTimeMillis();
        renderState = 2; // running

        // loopCount 0 loops forever. A finished finite animation stays finished until
        // FrameRenderTask resets the loop state.
        if (((ApngRenderer) this).loopCount == 0 || !loopFinished) {
            // Data consumption state reset
            currentFrameIndex = -1;
            renderTask.run();

            // Update visual components
            for (RenderListener drawable : drawables) {
                // Message 1 is sent on start, and recycle sends message 2.
                Message.obtain(((FrameAnimationDrawable) drawable).throw__2, 1).sendToTarget();
            }
        }
    }

    /**
     * Returns a bitmap to the pool if it is not null.
     * @param inputBitmap The bitmap to save.
     */
    public final void releaseBitmap(Bitmap inputBitmap) {
        synchronized (poolLock) {
            if (inputBitmap != null) {
                // The pool is a set, so a bitmap released twice is pooled once.
                bitmapPool.add(inputBitmap);
            }
        }
    }

    /**
     * Stores the frame rectangle and allocates the pixel buffer and the
     * ByteBufferReader needed to render the frames.
     *
     * @param tempRect The frame rectangle read by the decoder.
     */
    public final void setFrameRect(Rect tempRect) {
        this.frameRect = tempRect;

        // Creates a buffer to store the pixel data in RGBA format
        int pixelCount = this.frameRect.width() * this.frameRect.height() / (sampleSize * sampleSize) + 1;
        pixelBuffer = ByteBuffer.allocate(pixelCount * 4);

        if (frameBitmap == null) {
            frameBitmap = ((ApngRenderer) this).newByteBufferReader();
        }
    }

    public final void recycle() {
        // The scheduled next frame is removed before the frames it would read are cleared.
        renderHandler.removeCallbacks(renderTask);
        // With the list empty, the next renderFrame reads the frames again.
        pendingFrames.clear();

        // recycle the pooled bitmaps
        synchronized (poolLock) {
            Iterator it = bitmapPool.iterator();
            while (it.hasNext()) {
                Bitmap bitmap = (Bitmap) it.next();
                if (bitmap != null && !bitmap.isRecycled()) {
                    // The canvases cached for these bitmaps are dropped below.
                    bitmap.recycle();
                }
            }
            bitmapPool.clear();
        }

        if (pixelBuffer != null) {
            pixelBuffer = null;
        }

        // Clears the canvases of the frame bitmaps
        canvasCache.clear();

        try {
            if (decoder != null) {
                decoder.close(); // Close the decoder stream
                decoder = null; // Set the reference to null
            }
        } catch (IOException exception) {
            decoder = null; // Drop the stream that failed to close
        }

        // Drop the state kept by the specific renderer
        ApngRenderer specificRenderer = (ApngRenderer) this;
        specificRenderer.previousState.previousPixels = null;
        specificRenderer.previousBitmap = null;

        // Reset state to idle
        renderState = 1;
        // The listeners are notified only after the state is back to idle.
        for (RenderListener drawable : drawables) {
            Message.obtain(((FrameAnimationDrawable) drawable).throw__2, 2).sendToTarget();
        }
    }

    /**
     * Requests the start of the rendering.
     */
    public final void requestRender() {
        if (frameRect == EMPTY_RECT) return;
        // Skip when already running or starting
        if (renderState == 2 || renderState == 3) {
            return;
        }
        // Set before posting, so repeated calls made before the task runs are ignored.
        renderState = 3;
        if (Looper.myLooper() == renderHandler.getLooper()) {
            // Direct execution
            renderFrame();
        } else {
            // Request execution on the render thread
            renderHandler.post(new FrameRenderTask(this, 2));
        }
    }

    /**
     * Checks if the renderer is running or starting.
     */
    public final boolean isRendering() {
        return renderState == 2 || renderState == 3;
    }
}
