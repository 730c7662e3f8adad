/*
 * Turns a Bitmap resource into a byte-array resource by compressing the bitmap with the format and
 * quality held in its public fields.
 */
package app.editor.touch;

import android.graphics.Bitmap;

import app.image.loader.ResourceTransformer;
import decoding.ByteArrayResource;
import com.bumptech.glide.load.Options;
import java.io.ByteArrayOutputStream;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapEncoder implements ResourceTransformer {
    public Bitmap.CompressFormat format;
    public int quality;

    @Override
    public Resource transform(Resource resource, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) resource.get();
        bitmap.compress(format, quality, os);
        // The compressed bytes are already in the stream, so the source resource can be recycled
        // before returning.
        resource.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}
