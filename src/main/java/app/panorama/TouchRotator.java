/*
 * Turns drag gestures into yaw and pitch rotations for a SphericalRenderer, correcting for the
 * device roll that arrives through onRotation. Single taps are forwarded as clicks on the
 * renderer's view. Touch events go to a GestureDetector, which calls back into this class. Scroll
 * results are written into the renderer's matrices while holding its lock.
 */
package app.panorama;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchRotator
   extends GestureDetector.SimpleOnGestureListener
   implements View.OnTouchListener, OrientationListener
{
   public final float sensitivity;
   /**
    * Negated sensor roll in radians, starting at pi until the first onRotation call.
    */
   public volatile float yaw;
   public final GestureDetector detector;
   public final PointF lastTouch;
   public final PointF angles;
   public final SphericalRenderer controller;


   public final boolean onTouch(View v, MotionEvent event) {
      return this.detector.onTouchEvent(event);
   }


   public final void onRotation(float[] matrix, float roll) {
      this.yaw = -roll;
   }


   public final boolean onDown(MotionEvent e) {
      this.lastTouch.set(e.getX(), e.getY());
      return true;
   }


   public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // Deltas come from the last stored point rather than the detector's distance arguments, at
      // 25 pixels per degree; a 50-pixel drag to the right gives dx = 2.
      float dx = (e2.getX() - this.lastTouch.x) / this.sensitivity;
      float dy = (e2.getY() - this.lastTouch.y) / this.sensitivity;
      this.lastTouch.set(e2.getX(), e2.getY());
      float yawCos = (float)Math.cos((double)this.yaw);
      float yawSin = (float)Math.sin((double)this.yaw);
      // The drag is rotated by yaw; at the starting yaw of pi, cos is -1 and sin about 0, so dx =
      // 2 adds 2 to angles.x.
      this.angles.x = this.angles.x - (yawCos * dx - yawSin * dy);
      this.angles.y = Math.max(-45.0F, Math.min(45.0F, this.angles.y + (yawSin * dx + yawCos * dy)));
      // Publish the new pitch and yaw rotations to the renderer.
      synchronized (this.controller) {
         // Holding the renderer's lock keeps tilt and both matrices consistent for any reader that
         // takes the same lock.
         float pitch = -(this.controller.tilt = this.angles.y);
         float rollCos = (float)Math.cos(this.controller.roll);
         float rollSin = (float)Math.sin(this.controller.roll);
         // Pitch turns about an axis in the x-y plane set by the renderer's roll, and yaw turns
         // about the y axis.
         Matrix.setRotateM(this.controller.movingMatrix, 0, pitch, rollCos, rollSin, 0.0F);
         Matrix.setRotateM(this.controller.staticMatrix, 0, -this.angles.x, 0.0F, 1.0F, 0.0F);
      }
      return true;
   }


   public final boolean onSingleTapUp(MotionEvent e) {
      return this.controller.view.performClick();
   }

   public TouchRotator(Context context, SphericalRenderer controller)
   {
      this.controller = controller;
      this.sensitivity = 25.0f;
      this.detector = new GestureDetector(context, this);
      this.lastTouch = new PointF();
      this.angles = new PointF();
      this.yaw = 3.1415927f;
   }
}
