package app.panorama;

/**
 * Listener for device orientation changes.
 */
public interface OrientationListener {
  /**
   * The second argument receives a roll angle in radians.
   */
  void onRotation(float[] rotationMatrix, float yaw);
}
