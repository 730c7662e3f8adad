/*
 * Ties two roles to one Resources object: transform wraps a non-null finally_ in a ResourceWrapper
 * and passes null through, and build returns an if__2 over those resources whose inner loader
 * depends on kind.
 */
package app.image.loader;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

import model.DataSource2;
import model.DataSourceFactory;
import model.FileDescriptorLoader;

import p1.else__2;

import media.offload.finally_;

import v1.if__2;
import v1.switch__2;

import wrappers.ResourceWrapper;

public final class ResourceUriLoaderFactory implements ResourceTransformer, DataSourceFactory {
  public final int kind;
  public final Resources resources;

  public ResourceUriLoaderFactory(Resources resources, int i) {
    this.kind = i;
    this.resources = resources;
  }

  @Override public final finally_ transform(finally_ resource, else__2 options) {
    return resource == null ? null : new ResourceWrapper(this.resources, resource);
  }

  @Override public final DataSource2 build(switch__2 multiFactory) {
    // Kind 1 asks multiFactory for a Uri-to-AssetFileDescriptor loader and kind 2 for a
    // Uri-to-InputStream loader; any other value skips multiFactory and uses the shared
    // FILE_DESCRIPTOR_LOADER.
    switch (this.kind) {
      case 1:
        DataSource2 uriLoader = multiFactory.if__3(Uri.class, AssetFileDescriptor.class);
        return new if__2(this.resources, uriLoader);

      case 2:
        DataSource2 uriLoader2 = multiFactory.if__3(Uri.class, InputStream.class);
        return new if__2(this.resources, uriLoader2);

      default:
        FileDescriptorLoader fileDescFactory = FileDescriptorLoader.FILE_DESCRIPTOR_LOADER;
        return new if__2(this.resources, fileDescFactory);
    }
  }
}
