package app.image.loader;

import p1.else__2;

import media.offload.finally_;

/**
 * Maps one resource to another, using the supplied options.
 */
public interface ResourceTransformer {
  public finally_ transform(finally_ resource, else__2 options);
}
