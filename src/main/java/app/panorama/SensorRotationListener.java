/*
 * Turns rotation-vector sensor values into a view rotation matrix that is adjusted for display
 * rotation and recentered on the first event. It hands that matrix and the roll angle to each
 * OrientationListener. All matrices are preallocated fields reused on every event, so listeners
 * receive the same array, which the next event rewrites.
 */
package app.panorama;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

import app.media2.SessionConfig;

public final class SensorRotationListener implements SensorEventListener
{
   public final Display display;
   public final float[] rotationMatrix;
   public final float[] tempMatrix;
   public final float[] viewMatrix;
   public final float[] orientation;
   public final OrientationListener[] listeners;
   public boolean recentered;


   public final void onAccuracyChanged(Sensor sensor, int accuracy) {}


   public final void onSensorChanged(SensorEvent event) {
      SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);
      int rotation = this.display.getRotation();
      // Display rotations 1 to 3 remap the axes by the constant pairs below; rotation 0 keeps the
      // matrix, and any other value throws.
      if (rotation != 0) {
         int axisX;
         int axisY;
         switch(rotation) {
            case 1:
               axisX = 2;
               axisY = 129;
               break;
            case 2:
               axisX = 129;
               axisY = 130;
               break;
            case 3:
               axisX = 130;
               axisY = 1;
               break;
            default:
               throw new IllegalStateException();
         }

         // remapCoordinateSystem needs separate input and output arrays, so the matrix is copied
         // to tempMatrix first.
         System.arraycopy(this.rotationMatrix, 0, this.tempMatrix, 0, this.tempMatrix.length);
         SensorManager.remapCoordinateSystem(this.tempMatrix, axisX, axisY, this.rotationMatrix);
      }

      // Roll comes from a further remapped copy held in tempMatrix, leaving rotationMatrix free
      // for the view.
      SensorManager.remapCoordinateSystem(this.rotationMatrix, 1, 131, this.tempMatrix);
      SensorManager.getOrientation(this.tempMatrix, this.orientation);
      float roll = this.orientation[2];
      Matrix.rotateM(this.rotationMatrix, 0, 90.0F, 1.0F, 0.0F, 0.0F);
      // Only the first event computes viewMatrix; later events reuse it, so the starting pose
      // stays the reference.
      if (!this.recentered) {
         SessionConfig.normalizeRotation(this.viewMatrix, this.rotationMatrix);
         this.recentered = true;
      }

      // multiplyMM gives undefined results when its output overlaps an input, hence the copy
      // before multiplying by viewMatrix.
      System.arraycopy(this.rotationMatrix, 0, this.tempMatrix, 0, this.tempMatrix.length);
      Matrix.multiplyMM(this.rotationMatrix, 0, this.tempMatrix, 0, this.viewMatrix, 0);

      for (OrientationListener listener : this.listeners) {
         listener.onRotation(this.rotationMatrix, roll);
      }

   }

   public SensorRotationListener(Display display, OrientationListener... listeners)
   {
      this.display = display;
      this.rotationMatrix = new float[16];
      this.tempMatrix = new float[16];
      this.viewMatrix = new float[16];
      this.orientation = new float[3];
      this.listeners = listeners;
   }
}
