/*
 * Transforms Glide resources by mode. Mode 0, used by the shared INSTANCE, returns its input
 * unchanged. Any other mode turns a GifDrawable resource into a ByteArrayResource that holds the
 * bytes of the drawable's buffer.
 */
package app.image.loader;

import bytes.ArrayPoolHolder;
import bytes.ByteArraySlice;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import decoding.ByteArrayResource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class GifTransformer implements ResourceTransformer {
  public static final GifTransformer INSTANCE = new GifTransformer(0);
  public final int mode;

  public GifTransformer(int i) {
    this.mode = i;
  }

  @Override public final Resource transform(Resource resource, Options options) {
    Resource resource2;
    switch (this.mode) {
      case 0:
        resource2 = resource;
        break;

      default:
        // Non-zero modes require the resource to hold a GifDrawable; anything else throws
        // ClassCastException.
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        ByteBuffer buffer =
            gifDrawable.getBuffer();

        AtomicReference atomicReference = ArrayPoolHolder.pool;
        ByteArraySlice slice;
        // A read-only buffer or one with no backing array cannot expose its array, so it always
        // takes the copy path.
        if (buffer.isReadOnly() || !buffer.hasArray()) {
          slice = null;
        } else {
          slice = new ByteArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        }

        // Reuse the backing array only when it is exactly the buffer's content; otherwise copy.
        byte[] byteArray;
        if (slice == null || slice.offset != 0 || slice.length != ((byte[]) slice.bytes).length) {
          ByteBuffer byteBuffer3 = buffer.asReadOnlyBuffer();
          byteArray = new byte[byteBuffer3.limit()];
          ((Buffer) byteBuffer3).position(0);
          byteBuffer3.get(byteArray);
        } else {
          byteArray = buffer.array();
        }

        resource2 = new ByteArrayResource(byteArray);
        break;
    }

    return resource2;
  }
}
