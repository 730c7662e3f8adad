/*
 * setInputSource decodes on a new thread and posts the bitmap to the main looper. draw runs there,
 * and again whenever the surface becomes available or resizes, so a frame decoded before the
 * surface exists still gets drawn.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import java.io.InputStream;

/**
 * Stand-in for android-gif-drawable's GifTextureView (its native GIF decoder does not load on the JVM): shows the
 * GIF of its InputSource, decoded off the main thread, fitted into the view. Only the first frame is shown.
 */
public class GifTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private Bitmap frame;

    public GifTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public GifTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public synchronized void setInputSource(InputSource inputSource) {
        new Thread(() -> {
            Bitmap decoded = null;
            try (InputStream stream = inputSource.open()) {
                decoded = BitmapFactory.decodeStream(stream);
            } catch (Exception ignored) {
                // nothing to show
            }
            Bitmap result = decoded;
            new Handler(Looper.getMainLooper()).post(() -> {
                frame = result;
                draw();
            });
        }).start();
    }

    private void draw() {
        if (frame == null || !isAvailable()) return;
        Canvas canvas = lockCanvas();
        if (canvas == null) return;
        try {
            Matrix matrix = new Matrix();
            matrix.setRectToRect(new RectF(0, 0, frame.getWidth(), frame.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            canvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(frame, matrix, null);
        } finally {
            unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        draw();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        draw();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
