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

/** The detail page's zoom views: the big image is fitted, then a double tap zooms in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomViewsTest {

    private static void doubleTap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 80, t + 80, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 80, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void subsamplingViewFitsTheTurnedImageAndZooms() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FrameLayout root = new FrameLayout(activity);
        SubsamplingScaleImageView view = new SubsamplingScaleImageView(activity);
        root.addView(view, new FrameLayout.LayoutParams(600, 1000));
        activity.setContentView(root);
        view.setMaxScale(10f);
        view.setOrientation(90);
        view.setImage(file.getAbsolutePath());
        for (int i = 0; i < 50 && !view.isReady(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.isReady());
        // Turned, the image is 200 x 400: it fits a 600 x 1000 view at 2.5
        assertEquals(2.5f, view.getScale(), 0.01f);
        assertEquals(50f, view.getTranslate().x, 0.5f); // 500 px wide, centred
        doubleTap(view, 300, 500);
        assertEquals(6.25f, view.getScale(), 0.01f);
        view.reset(true);
        assertTrue(!view.isReady());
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
        assertEquals(2.5f, content.getScaleX(), 0.01f);
        doubleTap(frame, 100, 100);
        assertEquals(1f, content.getScaleX(), 0.01f);
    }
}
