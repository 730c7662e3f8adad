/*
 * Loads generated PNGs into a 600 x 1000 SubsamplingScaleImageView. It checks the fitted scale and
 * offset of a turned image and the scale after a double tap. It checks that a pinch made while the
 * image loads does not stop a later one-finger drag, and that GestureFrameLayout scales its child
 * on double taps. Touch events are built by hand with MotionEvent.obtain. Loading is awaited by
 * sleeping and moving the main looper on until isReady turns true.
 */
package com.bramerel.hidden.gallery.views.subsamplingscaleimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bramerel.hidden.gallery.views.gestureimageview.GestureFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The detail page's zoom views: the big image is fitted, then a double tap zooms in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomViewsTest {

    private static void doubleTap(View view, float x, float y) {
        // All four events hang off one base time: the second down comes 60 ms after the first up,
        // inside the platform's double-tap window.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 80, t + 80, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 80, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the gesture posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A 600 x 1000 zoom view in an activity, told to load a width x height PNG. */
    private static SubsamplingScaleImageView showImage(int width, int height, int orientation) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the size matters; the pixels are left blank.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FrameLayout root = new FrameLayout(activity);
        SubsamplingScaleImageView view = new SubsamplingScaleImageView(activity);
        root.addView(view, new FrameLayout.LayoutParams(600, 1000));
        activity.setContentView(root);
        // A ceiling of 10 leaves room for the 6.25 the first test expects after a double tap.
        view.setMaxScale(10f);
        view.setOrientation(orientation);
        view.setImage(file.getAbsolutePath());
        return view;
    }

    private static void awaitReady(SubsamplingScaleImageView view) throws InterruptedException {
        // Up to 50 rounds, each a 20 ms real sleep and 100 ms of looper time, for the decode to
        // finish and post back.
        for (int i = 0; i < 50 && !view.isReady(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(view.isReady());
    }

    @Test
    public void subsamplingViewFitsTheTurnedImageAndZooms() throws Exception {
        SubsamplingScaleImageView view = showImage(400, 200, 90);
        awaitReady(view);
        // Turned, the image is 200 x 400: it fits a 600 x 1000 view at 2.5
        assertEquals(2.5f, view.getScale(), 0.01f);
        assertEquals(50f, view.getTranslate().x, 0.5f); // 500 px wide, centred
        doubleTap(view, 300, 500);
        // A double tap from the fitted 2.5 gives 6.25, that is 2.5 x 2.5.
        assertEquals(6.25f, view.getScale(), 0.01f);
        view.reset(true);
        // reset(true) drops the image, so the view stops being ready.
        assertTrue(!view.isReady());
    }

    /**
     * One pointer per x value, with ids 0, 1 and so on, all at y = 500.
     */
    private static MotionEvent fingers(long down, long time, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 500;
        }
        // The trailing arguments leave meta state, buttons, device id, edge flags, source and
        // flags at zero, with precision 1.
        return MotionEvent.obtain(down, time, action, xs.length, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void aPinchWhileTheImageLoadsLeavesItDraggableOnceLoaded() throws Exception {
        SubsamplingScaleImageView view = showImage(200, 400, 0);
        // Two fingers spread apart before the image is ready: the pinch is refused
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(fingers(t, t, MotionEvent.ACTION_DOWN, 200));
        // Pointer index 1 goes down; the index is shifted into the action's pointer-index bits.
        view.dispatchTouchEvent(fingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 400));
        // The fingers move from 200 and 400 to 100 and 500, so their gap grows from 200 to 400 px.
        view.dispatchTouchEvent(fingers(t, t + 20, MotionEvent.ACTION_MOVE, 100, 500));
        view.dispatchTouchEvent(fingers(t, t + 30, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 500));
        view.dispatchTouchEvent(fingers(t, t + 40, MotionEvent.ACTION_UP, 100));
        awaitReady(view);
        // Zooming in first gives the image room to pan; x is the offset before the drag.
        doubleTap(view, 300, 500);
        float x = view.getTranslate().x;
        // One finger drags the zoomed image 100 px to the left
        t = SystemClock.uptimeMillis() + 1000;
        view.dispatchTouchEvent(fingers(t, t, MotionEvent.ACTION_DOWN, 300));
        view.dispatchTouchEvent(fingers(t, t + 20, MotionEvent.ACTION_MOVE, 250));
        view.dispatchTouchEvent(fingers(t, t + 40, MotionEvent.ACTION_MOVE, 200));
        view.dispatchTouchEvent(fingers(t, t + 60, MotionEvent.ACTION_UP, 200));
        // Within half a pixel, the offset moves one to one with the finger, with nothing left over
        // from the refused pinch.
        assertEquals(x - 100, view.getTranslate().x, 0.5f);
    }

    @Test
    public void gestureFrameZoomsItsContentOnADoubleTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GestureFrameLayout frame = new GestureFrameLayout(activity);
        View content = new View(activity);
        frame.addView(content, new FrameLayout.LayoutParams(400, 400));
        activity.setContentView(frame, new FrameLayout.LayoutParams(400, 400));
        shadowOf(Looper.getMainLooper()).idle();
        doubleTap(frame, 100, 100);
        // The first double tap scales the child to 2.5.
        assertEquals(2.5f, content.getScaleX(), 0.01f);
        doubleTap(frame, 100, 100);
        // The second double tap brings it back to 1.
        assertEquals(1f, content.getScaleX(), 0.01f);
    }
}
