/*
 * Holds the EGL display, surface and context handles. makeCurrent binds the one surface for both
 * drawing and reading. checkEglError throws a RuntimeException naming the operation and the hex
 * code whenever the pending EGL error is not 12288.
 */
package app.coroutine;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

public final class EglHelper
{
   public EGLContext context;
   public EGLDisplay display;
   public EGLSurface surface;
   public Surface outputSurface;

   public static void checkEglError(String operation)
   {
      int error = EGL14.eglGetError();
      if (error != 12288) {
         String message = operation + ": EGL error: 0x" + Integer.toHexString(error);
         throw new RuntimeException(message);
      }
   }


   public void makeCurrent()
   {
      EGL14.eglMakeCurrent(display, surface, surface, context);
   }
}
