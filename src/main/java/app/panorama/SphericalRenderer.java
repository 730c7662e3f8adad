/*
 * Renders video frames from a SurfaceTexture onto a projection mesh, combining device orientation,
 * a per-frame content rotation and a perspective projection. onRotation writes the device and
 * moving matrices under this object's lock, and onDrawFrame reads them under the same lock before
 * building the view-projection product. When the PanoramaRenderer signals a new frame, onDrawFrame
 * latches it and uses that frame's timestamp to fetch a queued content rotation and projection,
 * rebuilding the rotation matrix and, for supported projections, the ProjectionRenderer's mesh.
 * onSurfaceChanged sets the viewport and field of view, and onSurfaceCreated creates the
 * SurfaceTexture and posts it to the view.
 */
package app.panorama;

import static android.opengl.Matrix.multiplyMM;
import static android.opengl.Matrix.setIdentityM;
import static android.opengl.Matrix.setRotateM;
import static java.lang.Math.PI;
import static java.lang.Math.atan;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.tan;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

import app.dispatch.CancelClickListener;
import app.media2.SessionConfig;
import app.network2.Preconditions;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import androidx.media3.common.util.GlUtil$GlException;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import svg.Mesh;

public final class SphericalRenderer implements GLSurfaceView.Renderer, OrientationListener {
  /**
   * Projection times view, rebuilt every frame and then multiplied by the content rotation to form
   * the final MVP.
   */
  public final float[] combinedMatrix;
  public final float[] deviceMatrix;
  public final float[] matrix;
  public final float[] movingMatrix;
  public final PanoramaRenderer panoramaRenderer;
  public final float[] projectionMatrix;
  public final float[] staticMatrix;
  public final float[] viewMatrix;
  public final SphericalGLSurfaceView view;
  /**
   * roll starts at PI and is overwritten by each onRotation call with the negated tilt argument.
   */
  public float roll;
  public float tilt;

  public SphericalRenderer(SphericalGLSurfaceView view, PanoramaRenderer renderer) {
    this.view = view;
    projectionMatrix = new float[16];
    deviceMatrix = new float[16];
    matrix = new float[16];
    movingMatrix = new float[16];
    staticMatrix = new float[16];
    combinedMatrix = new float[16];
    viewMatrix = new float[16];
    panoramaRenderer = renderer;
    // Identity starts mean frames drawn before any onRotation use no device or moving rotation;
    // projectionMatrix stays all zeros until onSurfaceChanged runs.
    setIdentityM(matrix, 0);
    setIdentityM(movingMatrix, 0);
    setIdentityM(staticMatrix, 0);
    roll = (float) PI;
  }

  @Override
  public final synchronized void onRotation(float[] rotationMatrix, float tilt) {
    // Copies the 16 values so the renderer holds its own snapshot for onDrawFrame to read under
    // the same lock.
    System.arraycopy(rotationMatrix, 0, this.matrix, 0, this.matrix.length);
    this.roll = -tilt;
    tilt = -this.tilt;
    float cosY = (float) cos(this.roll);
    float sinY = (float) sin(this.roll);
    // Rotates by the negated tilt field, in degrees, about the unit axis (cos roll, sin roll, 0)
    // in the XY plane; for roll = PI that axis is (-1, 0, 0).
    setRotateM(movingMatrix, 0, tilt, cosY, sinY, 0);
  }

  @Override
  public final void onDrawFrame(GL10 glUnused) {
    // Locked because onRotation writes matrix and movingMatrix under the same monitor; the result
    // is viewMatrix = movingMatrix × (matrix × staticMatrix).
    synchronized (this) {
      multiplyMM(deviceMatrix, 0, matrix, 0, staticMatrix, 0);
      multiplyMM(viewMatrix, 0, movingMatrix, 0, deviceMatrix, 0);
    }
    multiplyMM(combinedMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
    PanoramaRenderer renderer = panoramaRenderer;
    float[] viewProjectionMatrix = combinedMatrix;
    // 16384 is GL_COLOR_BUFFER_BIT, so only the color buffer is cleared; GL errors are logged
    // here, not thrown, and drawing continues.
    GLES20.glClear(16384);
    try {
      Preconditions.checkGlError();
    } catch (GlUtil$GlException e) {
      Preconditions.logError("Failed to draw a frame", e);
    }
    // A new frame is ready: latch it and apply the rotation and projection queued for its timestamp.
    if (renderer.frameAvailable.compareAndSet(true, false)) {
      SurfaceTexture surfaceTexture = renderer.surfaceTexture;
      surfaceTexture.updateTexImage();
      try {
        Preconditions.checkGlError();
      } catch (GlUtil$GlException e) {
        Preconditions.logError("Failed to draw a frame", e);
      }
      // A pending reset returns the content rotation to identity before any queued rotation for
      // this frame is applied.
      if (renderer.resetRotation.compareAndSet(true, false)) {
        setIdentityM(renderer.rotationMatrix, 0);
      }
      long timestamp = renderer.surfaceTexture.getTimestamp();
      Mesh timestampQueue = renderer.timestampQueue;
      Object sampleTimestamp;
      synchronized (timestampQueue) {
        // Each queue is locked only while it is polled; a null result leaves rotationMatrix
        // unchanged for this frame.
        sampleTimestamp = timestampQueue.poll(timestamp, false);
      }
      Long rotationTimestamp = (Long) sampleTimestamp;
      if (rotationTimestamp != null) {
        SessionConfig config = renderer.sessionConfig;
        float[] outMatrix = renderer.rotationMatrix;
        long timestampUs = rotationTimestamp;
        Mesh rotations = (Mesh) config.rotations;
        Object rotationObject;
        synchronized (rotations) {
          rotationObject = rotations.poll(timestampUs, true);
        }
        float[] rotation = (float[]) rotationObject;
        if (rotation != null) {
          // The sample is an axis-angle vector whose length is the angle in radians, with y and z
          // negated first; for example, (0, PI/2, 0) becomes a 90-degree rotation about (0, -1,
          // 0).
          float x = rotation[0];
          float y = -rotation[1];
          float z = -rotation[2];
          float angle = Matrix.length(x, y, z);
          float[] angleMatrix = (float[]) config.rotationMatrix;
          // A zero vector has no axis, so identity is used instead of dividing by zero.
          if (angle != 0) {
            setRotateM(angleMatrix, 0, (float) toDegrees(angle), x / angle, y / angle, z / angle);
          } else {
            setIdentityM(angleMatrix, 0);
          }
          // The recenter matrix is computed once, from the first rotation applied, and then
          // reused; rotationMatrix becomes recenterMatrix × current rotation.
          if (!config.recentered) {
            SessionConfig.computeRecenterMatrix((float[]) config.recenterMatrix, (float[]) config.rotationMatrix);
            config.recentered = true;
          }
          float[] currentRotation = (float[]) config.rotationMatrix;
          multiplyMM(outMatrix, 0, (float[]) config.recenterMatrix, 0, currentRotation, 0);
        }
      }
      Mesh projectionQueue = renderer.projectionQueue;
      Object projectionObject;
      synchronized (projectionQueue) {
        projectionObject = projectionQueue.poll(timestamp, true);
      }
      TexturePair projection = (TexturePair) projectionObject;
      if (projection != null) {
        ProjectionRenderer projectionRenderer = renderer.projectionRenderer;
        // Unsupported projections are skipped and the previous mesh stays in use.
        if (ProjectionRenderer.isSupported(projection)) {
          projectionRenderer.stereoMode = projection.type;
          Mesh part = projection.frame.meshes[0];
          Mesh mesh = new Mesh(0);
          float[] vertices = (float[]) part.primary;
          // Vertices are packed as x, y, z, so count is the float count / 3 (300 floats give 100
          // vertices); positions go to secondary and texture coordinates to primary.
          mesh.count = vertices.length / 3;
          mesh.secondary = Preconditions.createBuffer(vertices);
          mesh.primary = Preconditions.createBuffer((float[]) part.secondary);
          int mode = part.mode;
          // Maps the part mode to a GL draw mode: 1 gives 5 (GL_TRIANGLE_STRIP), 2 gives 6
          // (GL_TRIANGLE_FAN), and any other value gives 4 (GL_TRIANGLES).
          if (mode != 1) {
            if (mode != 2) {
              mesh.mode = 4;
            } else {
              mesh.mode = 6;
            }
          } else {
            mesh.mode = 5;
          }
          projectionRenderer.mesh = mesh;
          if (!projection.same) {
            Mesh imagePart = projection.image.meshes[0];
            float[] imageVertices = (float[]) imagePart.primary;
            int imageLength = imageVertices.length;
            Preconditions.createBuffer(imageVertices);
            Preconditions.createBuffer((float[]) imagePart.secondary);
          }
        }
      }
    }
    // tempMatrix = projection × view × content rotation, computed whether or not a new frame
    // arrived.
    multiplyMM(renderer.tempMatrix, 0, viewProjectionMatrix, 0, renderer.rotationMatrix, 0);
    ProjectionRenderer projectionRenderer = renderer.projectionRenderer;
    int textureId = renderer.textureId;
    float[] mvpMatrix = renderer.tempMatrix;
    Mesh mesh = projectionRenderer.mesh;
    // Nothing is drawn until a supported projection has supplied a mesh.
    if (mesh != null) {
      int stereoMode = projectionRenderer.stereoMode;
      // Stereo modes 1 and 2 select their own texture matrices; any other value uses the default.
      float[] texMatrix = stereoMode == 1 ? ProjectionRenderer.modeOneTexMatrix
          : stereoMode == 2 ? ProjectionRenderer.modeTwoTexMatrix : ProjectionRenderer.defaultTexMatrix;
      GLES20.glUniformMatrix3fv(projectionRenderer.texMatrixHandle, 1, false, texMatrix, 0);
      GLES20.glUniformMatrix4fv(projectionRenderer.mvpMatrixHandle, 1, false, mvpMatrix, 0);
      // 33984 is GL_TEXTURE0 and 36197 is GL_TEXTURE_EXTERNAL_OES, the target for a
      // SurfaceTexture's texture; the sampler uniform is set to unit 0 to match.
      GLES20.glActiveTexture(33984);
      GLES20.glBindTexture(36197, textureId);
      GLES20.glUniform1i(projectionRenderer.textureHandle, 0);
      try {
        Preconditions.checkGlError();
      } catch (GlUtil$GlException e) {
        Preconditions.logError("Failed to draw a frame", e);
      }
      // 5126 is GL_FLOAT; the stride of 12 is 3 floats × 4 bytes per position, and the stride of 8
      // in the next call is 2 floats × 4 bytes per texture coordinate.
      GLES20.glVertexAttribPointer(projectionRenderer.positionHandle, 3, 5126, false, 12, (FloatBuffer) mesh.secondary);
      try {
        Preconditions.checkGlError();
      } catch (GlUtil$GlException e) {
        Preconditions.logError("Failed to draw a frame", e);
      }
      GLES20.glVertexAttribPointer(projectionRenderer.texCoordsHandle, 2, 5126, false, 8, (FloatBuffer) mesh.primary);
      try {
        Preconditions.checkGlError();
      } catch (GlUtil$GlException e) {
        Preconditions.logError("Failed to draw a frame", e);
      }
      GLES20.glDrawArrays(mesh.mode, 0, mesh.count);
      try {
        Preconditions.checkGlError();
      } catch (GlUtil$GlException e) {
        Preconditions.logError("Failed to draw a frame", e);
      }
    }
  }

  @Override
  public final void onSurfaceChanged(GL10 glUnused, int width, int height) {
    GLES20.glViewport(0, 0, width, height);
    // Landscape narrows the vertical field so the horizontal span stays 90 degrees: 1920×1080
    // gives aspect 1.778, atan(1/1.778) = 29.4°, so fovY ≈ 58.7°; square or portrait views use 90.
    float aspect = (float) width / height;
    float fovY = (aspect > 1) ?
        (float) (2 * toDegrees(atan(tan(toRadians(45)) / aspect))) : 90;
    Matrix.perspectiveM(projectionMatrix, 0, fovY, aspect, 0.1f, 100);
  }

  @Override
  public final synchronized void onSurfaceCreated(GL10 glUnused, EGLConfig config) {
    final SphericalGLSurfaceView glView = view;
    final SurfaceTexture surfaceTexture = panoramaRenderer.createSurfaceTexture();
    // The new SurfaceTexture and the view are passed to a CancelClickListener with code 7 and
    // posted through glView.final__3, so that work runs later rather than inside this GL callback.
    glView.final__3.post(new CancelClickListener(7, glView, surfaceTexture));
  }
}
