/*
 * Animates a zoom from a start scale to a target scale around a fixed focal point. Each run
 * applies one frame and re-posts itself on the image view until the interpolated progress reaches
 * 1.
 */
package gesture;

import util.VisibilityOp;

public final class ZoomAnimator implements Runnable {

  public final long time = System.currentTimeMillis();

  public final MediaView2 owner;
  public final float startScale, focalX, targetScale, focalY;

  /**
   * Argument order is startScale, targetScale, focalX, focalY, unlike the field declaration.
   */
  public ZoomAnimator(
    MediaView2 _owner,
    float startScale,
    float targetScale,
    float focalX,
    float focalY
  ) {

    owner = _owner;

    this.focalX = focalX;
    this.focalY = focalY;

    this.startScale = startScale;
    this.targetScale = targetScale;
  }

  @Override
  public void run() {

      float t = System.currentTimeMillis() - time;
      // Progress is elapsed milliseconds over owner.duration, capped at 1; for example, 100 ms
      // into a 200 ms duration gives 0.5.
      t = Math.min(1, t * 1f / owner.duration);

      float interpolated = owner.interpolator.getInterpolation(t);
      float scale = VisibilityOp.interpolate(targetScale, startScale, interpolated, startScale);

      // Divides by the current scale so onScale receives a relative factor; for example, a frame
      // scale of 2 with a current scale of 1.5 gives about 1.33.
      scale = scale / owner.getScale();

      owner.scaleListener.onScale(scale, focalX, focalY);

      if (interpolated < 1f) {

        owner.imageView.postOnAnimation(this);
      }
  }
}
