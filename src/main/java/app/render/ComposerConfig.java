/*
 * Holds the settings for one video composition: input and output paths, with defaults of normal
 * rotation, aspect-preserving fit, scale mode 1, track index -1 and an empty filter list.
 */
package app.render;

import com.daasuu.gpuv.composer.FillMode;
import com.daasuu.gpuv.composer.Rotation;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class ComposerConfig {
  public final Rotation rotation;
  public final String inputPath;
  public final ArrayList filters;
  public int trackIndex;
  public final String outputPath;
  public FillMode fillMode;
  public TimeListener listener;
  /**
   * Source, sink, listener and executor start null and are set only when assigned directly.
   */
  public Object inputSource;
  public int scaleMode;
  public Object outputSink;
  public ExecutorService executor;

  public ComposerConfig(String inputPath, String outputPath) {
    trackIndex = -1;
    rotation = Rotation.NORMAL;
    fillMode = FillMode.PRESERVE_ASPECT_FIT;
    scaleMode = 1;
    filters = new ArrayList();
    new ArrayList();
    this.inputPath = inputPath;
    this.outputPath = outputPath;
  }

  public static final int NO_TRACK = 0;
}
