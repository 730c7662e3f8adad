/*
 * Writes an 800 x 400 red PNG to the cache directory and loads it into a CropImageView laid out at
 * 600 x 900. It then sets a 1:2 aspect ratio, turns the image by 90 degrees and asks for an
 * asynchronous crop. The crop-complete listener stores its second argument in a field. The test
 * polls the main looper until that field is set, then expects a 400 x 800 bitmap, within two
 * pixels.
 */
package com.bramerel.hidden.gallery.views.imageCrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.network2.NetworkStateMonitor;

/** The wallpaper crop: the window keeps the screen's ratio, and the crop comes out at that ratio. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageViewTest {
    /**
     * Null until the crop-complete listener runs on the main looper; both polling loops read it.
     */
    private NetworkStateMonitor result;

    @Test
    public void cropsAtTheAspectRatioAfterARotation() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "photo.png");
        Bitmap source = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so the file decodes back to 800 x 400.
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FrameLayout root = new FrameLayout(activity);
        CropImageView view = new CropImageView(activity);
        root.addView(view, new FrameLayout.LayoutParams(600, 900));
        activity.setContentView(root);
        view.setOnCropImageCompleteListener((v, r) -> result = r);
        view.setImageUriAsync(Uri.fromFile(file));
        // setImageUriAsync finishes later: each round sleeps 20 ms and drains the main looper, up
        // to 50 rounds, about one second.
        for (int i = 0; i < 50 && view.getWholeImageRect() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The rect has the bitmap's own width, not the view's 600.
        assertEquals(800, view.getWholeImageRect().width());
        view.setAspectRatio(1, 2);
        view.rotate(90);
        view.getCroppedImageAsync();
        // Each round also moves the looper clock on by 20 ms, so delayed messages run; 100 rounds
        // allow about two seconds.
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(result);
        assertNull(result.lock);
        // The cropped image is read from mainHandler and cast to Bitmap.
        Bitmap cropped = (Bitmap) result.mainHandler;
        // Turned, the image is 400 x 800: the largest 1:2 window covers all of it
        assertEquals(400, cropped.getWidth(), 2);
        assertEquals(800, cropped.getHeight(), 2);
    }
}
