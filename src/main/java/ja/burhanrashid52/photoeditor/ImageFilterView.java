/*
 * Makes a filtered copy of a bitmap and shows it. apply first mirrors or turns the bitmap with a
 * Matrix for the flip and rotate filters. Then, if colorMatrix returns a matrix for the filter,
 * apply redraws the result through a ColorMatrixColorFilter. contrast and offset build the
 * matrices shared by several filters.
 */
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the source photo with a PhotoFilter applied. Colour filters are colour matrices and flips and
 * rotation are matrices on the bitmap; effects that are neither (fish eye, grain, posterize, sharpen,
 * vignette) leave the photo as it is.
 */
public class ImageFilterView extends ImageView {

    public ImageFilterView(Context context) {
        this(context, null);
    }

    public ImageFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Shows bitmap with filter applied. */
    public void setFilterEffect(Bitmap bitmap, PhotoFilter filter) {
        setImageBitmap(apply(bitmap, filter));
    }

    /**
     * When neither the geometric step nor the colour step applies, the source bitmap itself is
     * returned.
     */
    static Bitmap apply(Bitmap source, PhotoFilter filter) {
        Matrix matrix = new Matrix();
        switch (filter) {
            case FLIP_HORIZONTAL:
                matrix.setScale(-1f, 1f);
                break;
            case FLIP_VERTICAL:
                matrix.setScale(1f, -1f);
                break;
            case ROTATE:
                matrix.setRotate(180f);
                break;
            default:
                break;
        }
        // An identity matrix means no geometric change, so no new bitmap is made. Otherwise
        // createBitmap applies the matrix with bitmap filtering.
        Bitmap base = matrix.isIdentity() ? source
                : Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        ColorMatrix colors = colorMatrix(filter);
        if (colors == null) {
            return base;
        }
        // The colour pass draws into a new ARGB_8888 bitmap of the same size, leaving its input
        // unchanged.
        Bitmap out = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(colors));
        new Canvas(out).drawBitmap(base, 0f, 0f, paint);
        return out;
    }

    /**
     * Returns null for filters with no colour change, including NONE, the flips and ROTATE.
     * postConcat applies its argument after the saturation or scale already set.
     */
    private static ColorMatrix colorMatrix(PhotoFilter filter) {
        ColorMatrix m = new ColorMatrix();
        switch (filter) {
            case GRAY_SCALE:
                m.setSaturation(0f);
                return m;
            case BLACK_WHITE:
                m.setSaturation(0f);
                m.postConcat(contrast(2f));
                return m;
            case DOCUMENTARY:
                m.setSaturation(0.2f);
                m.postConcat(contrast(1.3f));
                return m;
            case SEPIA:
                // Turns the pixel gray, then scales the channels, so a gray of 200 becomes (200,
                // 178, 142).
                m.setSaturation(0f);
                ColorMatrix tone = new ColorMatrix();
                tone.setScale(1f, 0.89f, 0.71f, 1f);
                m.postConcat(tone);
                return m;
            case DUE_TONE:
                // A gray of 100 becomes (100, 60, 120). Blue clamps at 255 for any gray above 212.
                m.setSaturation(0f);
                ColorMatrix duo = new ColorMatrix();
                duo.setScale(1f, 0.6f, 1.2f, 1f);
                m.postConcat(duo);
                return m;
            case NEGATIVE:
                // Each colour channel c becomes 255 minus c and alpha is kept, so a channel value
                // of 30 becomes 225.
                m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                return m;
            case BRIGHTNESS:
                return offset(40f);
            case FILL_LIGHT:
                return offset(25f);
            case CONTRAST:
                return contrast(1.5f);
            case AUTO_FIX:
                m.setSaturation(1.2f);
                m.postConcat(contrast(1.15f));
                return m;
            case SATURATE:
                m.setSaturation(1.8f);
                return m;
            case LOMISH:
                m.setSaturation(1.4f);
                m.postConcat(contrast(1.4f));
                return m;
            case CROSS_PROCESS:
                m.setScale(1.1f, 1.05f, 0.8f, 1f);
                m.postConcat(contrast(1.2f));
                return m;
            case TEMPERATURE:
                m.setScale(1.15f, 1f, 0.85f, 1f);
                return m;
            case TINT:
                m.setScale(1f, 0.85f, 1.1f, 1f);
                return m;
            default:
                return null;
        }
    }

    private static ColorMatrix contrast(float scale) {
        // Scales around the midpoint 128. With scale 2 the shift is -128, so 128 stays 128, 100
        // becomes 72, and 200 would be 272 and is clamped to 255.
        float shift = (1f - scale) * 128f;
        return new ColorMatrix(new float[]{scale, 0, 0, 0, shift, 0, scale, 0, 0, shift, 0, 0, scale, 0, shift, 0, 0, 0, 1, 0});
    }

    private static ColorMatrix offset(float value) {
        // Adds value to red, green and blue and leaves alpha alone. offset(40) turns 100 into 140
        // and clamps anything above 215 at 255.
        return new ColorMatrix(new float[]{1, 0, 0, 0, value, 0, 1, 0, 0, value, 0, 0, 1, 0, value, 0, 0, 0, 1, 0});
    }
}
