/*
 * Callback for resetting timing state and receiving a speed value.
 */
package app.render;

public interface TimeListener {
  void reset();
  void setSpeed(double speed);
}
