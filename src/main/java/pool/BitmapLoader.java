package pool;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

/**
 * Loads a small copy (about {@link #TARGET_SIZE} px on its short side) of a MediaStore image for hashing:
 * decoded from its file with a sample size, else the system thumbnail of its media id.
 */
public final class BitmapLoader {
    public static final int TARGET_SIZE = 256;

    private BitmapLoader() {
    }

    public static Bitmap loadBitmap(Context context, long mediaId, String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            int sample = 1;
            while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= TARGET_SIZE) sample *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            if (bitmap != null) return bitmap;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                return context.getContentResolver().loadThumbnail(
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId),
                        new Size(TARGET_SIZE, TARGET_SIZE), null);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
