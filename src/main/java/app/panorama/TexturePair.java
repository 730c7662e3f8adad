/*
 * Pairs a projection's frame and image mesh groups with a stereo type; same marks one shared
 * group.
 */
package app.panorama;

public final class TexturePair {
  public final MeshGroup frame;
  public final MeshGroup image;
  public final int type;
  public final boolean same;

  public TexturePair(MeshGroup frame, MeshGroup image, int type) {
    this.frame = frame;
    this.image = image;
    this.type = type;
    this.same = frame == image;
  }
}
