/*
 * Drives one step of an animation renderer on its handler thread, picking the step by kind. The
 * frame step advances currentFrameIndex and frameIndexCounter and composes the next frame onto a
 * pooled bitmap. The composed pixels are carried between frames in the renderer's pixelBuffer. The
 * step applies the previous frame's dispose rule and the new frame's blend rule, then reposts
 * itself after the frame's delay and copies the result to each listener that is still rendering.
 * The other kinds start rendering, recycle or reset loop state, so callers can post them to
 * renderHandler instead of touching the renderer from another thread.
 */
package app.animation.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import app.animation.apng.ApngCanvasState;
import app.animation.apng.ApngFrameOperation;
import app.animation.apng.ApngRenderer;

import com.github.penfeizhou.animation.FrameAnimationDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Runnable executed on the renderer's thread. Depending on {@code kind} it
 * renders the next frame and schedules the following one (0), recycles the
 * renderer when no listener is left (1), starts rendering (2), recycles the
 * renderer (3) or resets the loop state (any other value).
 */
public final class FrameRenderTask implements Runnable {

    /**
     * Selects the branch of run(); the renderer's own repeating task is built with 0, while
     * requestRender and requestRecycle post new tasks with 2 and 3.
     */
    private final int kind;

    /**
     * The instance of the FrameRenderer that contains the frame list and state.
     */
    private final FrameRenderer renderer;

    public FrameRenderTask(FrameRenderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // running starts true and renderFrame clears it just before calling this task, so
                // a frame task that runs while running is still true does nothing and returns
                // without recycling.
                if (!renderer.running.get()) {
                    finished: {
                        // Leaving this labelled block, either through the loop check below or
                        // because the renderer is not rendering or has no frames, falls through to
                        // requestRecycle; a drawn frame returns before that.
                        if (renderer.isRendering() && renderer.pendingFrames.size() != 0) {
                            int loopCount = ((ApngRenderer) renderer).loopCount;
                            // A loopCount of 0 or less repeats forever. Example: loopCount 3 gives
                            // lastLoop 2, and playback stops once frameIndexCounter is above 2, or
                            // is 2 with currentFrameIndex already on the last frame.
                            if (loopCount > 0) {
                                int loop = renderer.frameIndexCounter;
                                int lastLoop = loopCount - 1;
                                // Stop after the last frame of the last loop
                                if (loop >= lastLoop && (loop != lastLoop
                                        || renderer.currentFrameIndex >= renderer.pendingFrames.size() - 1)) {
                                    renderer.loopFinished = true;
                                    break finished;
                                }
                            }

                            // Taken before composing so that the rendering time can be taken off
                            // the delay below.
                            long startTime = System.currentTimeMillis();

                            // Advance to the next frame, wrapping to the next loop
                            if (++renderer.currentFrameIndex >= renderer.pendingFrames.size()) {
                                renderer.currentFrameIndex = 0;
                                renderer.frameIndexCounter++;
                            }

                            FrameOperation targetFrame = null;
                            int frameIndex = renderer.currentFrameIndex;
                            if (frameIndex >= 0 && frameIndex < renderer.pendingFrames.size()) {
                                targetFrame = renderer.pendingFrames.get(frameIndex);
                            }

                            long frameDelay;
                            // Without a frame nothing is drawn and the task reposts itself with no
                            // delay.
                            if (targetFrame == null) {
                                frameDelay = 0L;
                            } else {
                                ApngRenderer specificRenderer = (ApngRenderer) renderer;
                                // The composite needs the canvas size, so nothing is drawn until
                                // setFrameRect has stored frameRect, but the frame's delay is
                                // still used.
                                if (specificRenderer.frameRect != null) {
                                    // The composite is frameRect divided by sampleSize, e.g.
                                    // 400x300 with sampleSize 2 gives 200x150. Any exception skips
                                    // the rest of the composition, including the copy back into
                                    // pixelBuffer.
                                    try {
                                        // Request the full canvas bitmap from the pool.
                                        Bitmap canvasBitmap = specificRenderer.obtainBitmap(
                                                specificRenderer.frameRect.width() / specificRenderer.sampleSize,
                                                specificRenderer.frameRect.height() / specificRenderer.sampleSize);

                                        // Get or create the canvas from cache
                                        Canvas compositionCanvas = specificRenderer.canvasCache.get(canvasBitmap);
                                        // Canvases are keyed by bitmap in a weak map, so a pooled
                                        // bitmap reuses its canvas and a bitmap dropped from the
                                        // pool is not kept alive by it.
                                        if (compositionCanvas == null) {
                                            compositionCanvas = new Canvas(canvasBitmap);
                                            specificRenderer.canvasCache.put(canvasBitmap, compositionCanvas);
                                        }

                                        if (targetFrame instanceof ApngFrameOperation apngFrame) {
                                            // Load the previously composed image
                                            ((Buffer) specificRenderer.pixelBuffer).rewind();
                                            // obtainBitmap erases pooled bitmaps, so the previous
                                            // composite must be loaded from pixelBuffer before
                                            // disposal and drawing can build on it.
                                            canvasBitmap.copyPixelsFromBuffer(specificRenderer.pixelBuffer);

                                            // Frame 0 starts each loop from a fully transparent
                                            // canvas instead of disposing the last frame of the
                                            // previous loop.
                                            if (specificRenderer.currentFrameIndex == 0) {
                                                compositionCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                            } else {
                                                // Dispose the area of the previous frame
                                                compositionCanvas.save();
                                                // The clip limits the dispose clear to the previous
                                                // frame's rectangle, stored at the end of the last
                                                // step; a disposeOp of 0 leaves that area as it was
                                                // drawn.
                                                compositionCanvas.clipRect(specificRenderer.previousState.previousRect);
                                                ApngCanvasState previousState = specificRenderer.previousState;
                                                byte disposeOp = previousState.disposeOp;
                                                if (disposeOp != 1) {
                                                    if (disposeOp == 2) {
                                                        // Restore the saved pixels
                                                        ((Buffer) previousState.previousPixels).rewind();
                                                        // Copies the snapshot taken before the previous
                                                        // frame was drawn back over the bitmap.
                                                        canvasBitmap.copyPixelsFromBuffer(specificRenderer.previousState.previousPixels);
                                                    }
                                                } else {
                                                    compositionCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                                }
                                                compositionCanvas.restore();
                                            }

                                            // Save the current pixels when the frame must be restored later
                                            if (apngFrame.disposeOp == 2) {
                                                ApngCanvasState previousState = specificRenderer.previousState;
                                                // When the previous frame also used disposeOp 2, the
                                                // snapshot already in previousPixels is kept and not
                                                // taken again.
                                                if (previousState.disposeOp != 2) {
                                                    ((Buffer) previousState.previousPixels).rewind();
                                                    canvasBitmap.copyPixelsToBuffer(specificRenderer.previousState.previousPixels);
                                                }
                                            }

                                            // Recorded now so that the next step knows how to
                                            // dispose of this frame.
                                            specificRenderer.previousState.disposeOp = apngFrame.disposeOp;

                                            compositionCanvas.save();
                                            // Clear the frame area before drawing when the blend op is 0
                                            if (apngFrame.blendOp == 0) {
                                                // dirtyHeight serves as the frame's left offset and
                                                // frameOffset as its top, while dirtyWidth and
                                                // dirtyTop are its width and height, all divided by
                                                // sampleSize. Example: left 10, top 20, size 50x40
                                                // and sampleSize 2 give the rectangle (5, 10, 30,
                                                // 30).
                                                int frameLeft = targetFrame.dirtyHeight;
                                                int sampleSize = specificRenderer.sampleSize;
                                                int frameTop = targetFrame.frameOffset;
                                                compositionCanvas.clipRect(frameLeft / sampleSize, frameTop / sampleSize,
                                                        (frameLeft + targetFrame.dirtyWidth) / sampleSize,
                                                        (frameTop + targetFrame.dirtyTop) / sampleSize);
                                                compositionCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                            }

                                            // Remember the area of this frame for the next disposal
                                            Rect previousRect = specificRenderer.previousState.previousRect;
                                            int frameLeft = targetFrame.dirtyHeight;
                                            int sampleSize = specificRenderer.sampleSize;
                                            int frameTop = targetFrame.frameOffset;
                                            // This is the same rectangle as the blend clip, and it
                                            // is stored whether or not blending cleared it, so the
                                            // next step disposes exactly this area.
                                            previousRect.set(frameLeft / sampleSize, frameTop / sampleSize,
                                                    (frameLeft + targetFrame.dirtyWidth) / sampleSize,
                                                    (frameTop + targetFrame.dirtyTop) / sampleSize);
                                            // Balances the save above and drops any clip set for
                                            // blending.
                                            compositionCanvas.restore();
                                        }

                                        // The scratch bitmap uses the frame's unscaled width and
                                        // height; render is given sampleSize separately.
                                        Bitmap reqBitmap = specificRenderer.obtainBitmap(
                                                targetFrame.dirtyWidth,
                                                targetFrame.dirtyTop
                                        );

                                        // Both the bitmap that render returns and the scratch
                                        // bitmap go back to the pool; the pool is a HashSet, so if
                                        // render returns the scratch bitmap itself it is stored
                                        // only once.
                                        specificRenderer.releaseBitmap(targetFrame.render(
                                                compositionCanvas,
                                                specificRenderer.paint,
                                                specificRenderer.sampleSize,
                                                reqBitmap,
                                                specificRenderer.newByteBufferReader()
                                        ));
                                        specificRenderer.releaseBitmap(reqBitmap);

                                        // Copy the composed result to the main buffer.
                                        ((Buffer) specificRenderer.pixelBuffer).rewind();
                                        // The composite saved here is what the next step and the
                                        // listener loop below read; the canvas bitmap then goes
                                        // back to the pool.
                                        canvasBitmap.copyPixelsToBuffer(specificRenderer.pixelBuffer);

                                        specificRenderer.releaseBitmap(canvasBitmap);
                                    } catch (Exception e) {
                                    }
                                }
                                // dirtyLeft holds the frame's delay in milliseconds.
                                frameDelay = targetFrame.dirtyLeft;
                            }

                            // Subtract the time spent rendering from the next delay
                            long deltaTime = System.currentTimeMillis() - startTime;
                            // Example: a 100 ms delay with 30 ms of rendering reposts after 70 ms;
                            // if rendering took 150 ms, the next frame is posted at once.
                            renderer.renderHandler.postDelayed(this, Math.max(0L, frameDelay - deltaTime));

                            // Each listener is cast to FrameAnimationDrawable and receives its own
                            // copy of pixelBuffer.
                            for (RenderListener drawable : renderer.drawables) {
                                ByteBuffer pixelBuffer = renderer.pixelBuffer;
                                FrameAnimationDrawable frameAnimationDrawable = (FrameAnimationDrawable) drawable;
                                FrameRenderer frameRenderer = frameAnimationDrawable.catch__3;
                                // A listener whose own renderer is neither running nor starting is
                                // skipped.
                                if (!frameRenderer.isRendering()) {
                                    continue;
                                }
                                Bitmap bitmap = frameAnimationDrawable.super__3;
                                // The listener bitmap is sized like the composite: the frame rect
                                // divided by sampleSize.
                                if (bitmap == null || bitmap.isRecycled()) {
                                    // create bitmap if not init yet
                                    frameAnimationDrawable.super__3 = Bitmap.createBitmap(
                                            frameRenderer.getFrameRect().width() / frameRenderer.sampleSize,
                                            frameRenderer.getFrameRect().height() / frameRenderer.sampleSize,
                                            Bitmap.Config.ARGB_8888);
                                }
                                ((Buffer) pixelBuffer).rewind();
                                // Skip when the buffer is smaller than the bitmap
                                if (pixelBuffer.remaining() < frameAnimationDrawable.super__3.getByteCount()) {
                                    // After the rewind, remaining is the whole buffer, so this
                                    // check keeps copyPixelsFromBuffer from ever getting fewer
                                    // bytes than the bitmap needs.
                                    continue;
                                }
                                frameAnimationDrawable.super__3.copyPixelsFromBuffer(pixelBuffer);
                                frameAnimationDrawable.throw__2.post(frameAnimationDrawable.while__3);
                            }
                            // Returning here keeps the task scheduled and skips the recycle below.
                            return;
                        }
                    }
                    // End of animation reached or renderer stopped
                    renderer.requestRecycle();
                }
                return;
            case 1: {
                // Recycles only once no listener is left; FrameRunnable tasks add listeners to
                // this set and remove them from it.
                if (renderer.drawables.size() == 0) {
                    renderer.requestRecycle();
                }
                return;
            }
            case 2: {
                // Posted by requestRender after it set renderState to 3.
                renderer.renderFrame();
                return;
            }
            case 3: {
                // Posted by requestRecycle after it set renderState to 4, so recycle runs on the
                // render thread.
                renderer.recycle();
                return;
            }
            default: {
                // Resetting the counters and loopFinished lets renderFrame replay a finite
                // animation from its first loop, because it starts frames only when loopCount is 0
                // or loopFinished is false.
                renderer.frameIndexCounter = 0;
                renderer.currentFrameIndex = -1;
                renderer.loopFinished = false;
            }
        }
    }
}
