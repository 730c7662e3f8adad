/*
 * Converts one resource into another, given the options of the load.
 */
package app.image.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformer {
  public Resource transform(Resource resource, Options options);
}
