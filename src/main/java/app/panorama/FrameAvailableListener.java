/*
 * Raises the owning PanoramaRenderer's frameAvailable flag each time its SurfaceTexture reports a
 * new frame.
 */
package app.panorama;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener
{
   public final PanoramaRenderer owner;

   public FrameAvailableListener(PanoramaRenderer owner)
   {
      this.owner = owner;
   }


   public final void onFrameAvailable(SurfaceTexture texture) {
      this.owner.frameAvailable.set(true);
   }
}
