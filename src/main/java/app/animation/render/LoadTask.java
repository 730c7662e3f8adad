/*
 * Runnable that recycles the target FrameRenderer, sets its sample size to mode, decodes a frame
 * from the factory's stream to set the frame rect, and renders only when retry is true; an
 * IOException ends the run without further effect.
 */
package app.animation.render;

import app.webp.StreamFourCcReader;
import stream.file.FileStream;

import java.io.IOException;

public final class LoadTask implements Runnable {
  public final FrameRenderer target;
  public final int mode;
  public final boolean retry;

  public LoadTask(FrameRenderer renderer, int targetSampleSize, boolean allowInterpolation) {
    target = renderer;
    mode = targetSampleSize;
    retry = allowInterpolation;
  }

  @Override
  public void run() {
    FrameRenderer renderer = target;
    renderer.recycle();
    try {
      renderer.sampleSize = mode;
      FileStream stream = renderer.decoderFactory.getStream();
      renderer.setFrameRect(renderer.decodeFrame(new StreamFourCcReader(stream, 1)));
      if (retry) renderer.renderFrame();
    } catch (IOException e) {
      // ignored
    }
  }
}
