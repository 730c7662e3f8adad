package gesture;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler;

/**
 * Zoom of a picture in an ImageView: the picture fits the view, then [matrix] scales it (pinch through
 * scaleListener, double tap through DoubleTapListener, animated by ZoomAnimator) between minScale and maxScale.
 */
public final class MediaView2 {
    public final ImageView imageView;
    public final Matrix matrix = new Matrix();
    public final RectF displayRect = new RectF();
    public final MultiTargetHandler scaleListener = new MultiTargetHandler(this, 0);
    public float minScale = 1.0f;
    public float midScale = 1.75f;
    public float maxScale = 3.0f;
    public int duration = 200;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];

    public MediaView2(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** The current zoom, 1 when the picture just fits. */
    public float getScale() {
        matrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** Zooms to [scale] around (focalX, focalY), step by step when [animate]. */
    public void zoomTo(float scale, float focalX, float focalY, boolean animate) {
        if (animate) {
            imageView.post(new ZoomAnimator(this, getScale(), scale, focalX, focalY));
        } else {
            matrix.setScale(scale, scale, focalX, focalY);
            applyMatrix();
        }
    }

    /** Nothing moves the picture by itself here (no fling), so there is nothing to stop. */
    public void stopAnimations() {
    }

    /** The fit of the picture in the view followed by the zoom. */
    public Matrix getDisplayMatrix() {
        baseMatrix.reset();
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(matrix);
        return drawMatrix;
    }

    public void applyMatrix() {
        imageView.setImageMatrix(getDisplayMatrix());
    }
}
