package gesture;

import util.VisibilityOp;

public final class ZoomAnimator implements Runnable {

  public final long time = System.currentTimeMillis();

  public final MediaView2 owner;
  public final float startScale, endScale, startX, endX;

  /**
   * Argument order is startScale, startX, endScale, endX, unlike the field declaration.
   */
  public ZoomAnimator(
    MediaView2 _owner,
    float startScale,
    float startX,
    float endScale,
    float endX
  ) {

    owner = _owner;

    this.endScale = endScale;
    this.endX = endX;

    this.startScale = startScale;
    this.startX = startX;
  }

  @Override
  public void run() {

      float t = System.currentTimeMillis() - time;
      // Progress is elapsed time over owner.duration, capped at 1.
      t = Math.min(1, t * 1f / owner.duration);

      float interpolated = owner.interpolator.getInterpolation(t);
      float scale = VisibilityOp.interpolate(startX, startScale, interpolated, startScale);

      // Turned into a factor relative to the current scale: current 2, target 3 gives 1.5.
      scale = scale / owner.getScale();

      owner.scaleListener.onScale(scale, endScale, endX);

      // Reposts itself each frame until the interpolated value reaches 1.
      if (interpolated < 1f) {

        owner.imageView.postOnAnimation(this);
      }
  }
}
