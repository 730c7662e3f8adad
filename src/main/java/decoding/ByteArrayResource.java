package decoding;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

/**
 * A resource that hands out a value it does not own, so recycling frees nothing. Kind 2 holds a
 * Bitmap and counts its bytes; otherwise a byte array counts its length and any other value 1.
 */
public class ByteArrayResource implements Resource<Object> {
    public final Object data;
    public final int kind;

    public ByteArrayResource(Object data) {
        this(data, 0);
    }

    public ByteArrayResource(Object data, int kind) {
        this.data = Preconditions.checkNotNull(data);
        this.kind = kind;
    }

    @Override
    public Class<Object> getResourceClass() {
        return (Class<Object>) data.getClass();
    }

    @Override
    public final Object get() {
        return data;
    }

    @Override
    public final int getSize() {
        if (kind == 2) {
            return Util.getBitmapByteSize((Bitmap) data);
        }
        return data instanceof byte[] ? ((byte[]) data).length : 1;
    }

    @Override
    public void recycle() {
    }
}
