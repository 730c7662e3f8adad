/*
 * Serves samples for one track index of a shared else__2 by delegating to the SampleQueue at
 * wrapper.private__3[track]. Reads and skips first check wrapper.private__3(); when it is true
 * they return -3 or 0 without touching the queue. Otherwise they call wrapper.default__3(track)
 * first, and a read result of -3 or a skip count of 0 is followed by wrapper.extends__3(track).
 * do__3 raises pending errors from the track's DRM session or the wrapper's Loader.
 */
package app.dispatch;

import D.c_2;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.exoplayer.source.else__2;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.do__2;

import g1.new_;

import java.io.IOException;

public final class SampleStreamImpl2 implements c_2 {

  public final else__2 wrapper;
  public final int track;

  public SampleStreamImpl2(else__2 wrapper, int track) {
    this.wrapper = wrapper;
    this.track = track;
  }

  @Override
  public boolean try__3() {
    // Readiness is false whenever wrapper.private__3() is true; otherwise the track's queue
    // decides through throw__2.
    return !wrapper.private__3() && wrapper.private__3[track].throw__2(wrapper.h);
  }

  @Override
  public void do__3() {
    try {
      SampleQueue sampleQueue = wrapper.private__3[track];
      x.else__2 drmSession = sampleQueue.goto__3;
      // State 1 is DrmSession's error state, so that session's error is thrown as it is.
      if (drmSession != null && drmSession.getState() == 1) {
        DrmSession.DrmSessionException error = sampleQueue.goto__3.else__3();
        throw error;
      }
      // The retry limit comes from the policy for wrapper.instanceof__3; the cast throws
      // ClassCastException if const__2 holds another policy type.
      int minRetryCount =
          ((DefaultLoadErrorHandlingPolicy) wrapper.const__2).do__3(wrapper.instanceof__3);
      Loader loader = wrapper.public__3;
      IOException fatalError = loader.for__3;
      if (fatalError != null) {
        throw fatalError;
      }
      do__2 currentTask = loader.if__3;
      if (currentTask != null) {
        // Integer.MIN_VALUE means the task's own default retry count applies.
        int retryLimit = minRetryCount == Integer.MIN_VALUE ? currentTask.break__2 : minRetryCount;
        IOException currentError = currentTask.final__3;
        // The task's error is thrown only once super__3 exceeds the limit; with a limit of 3, a
        // count of 3 stays silent and a count of 4 throws.
        if (currentError != null && currentTask.super__3 > retryLimit) {
          throw currentError;
        }
      }
    } catch (Throwable throwable) {
      // IOExceptions pass out through sneakyThrow even though do__3 has no throws clause.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public int case__3(new_ formatHolder, DecoderInputBuffer buffer, int readFlags) {
    if (wrapper.private__3()) {
      return -3;
    }
    wrapper.default__3(track);
    int result =
        wrapper.private__3[track].native__3(formatHolder, buffer, readFlags, wrapper.h);
    if (result == -3) {
      wrapper.extends__3(track);
    }
    return result;
  }

  @Override
  public int class__3(long positionUs) {
    if (wrapper.private__3()) {
      return 0;
    }
    wrapper.default__3(track);
    SampleQueue sampleQueue = wrapper.private__3[track];
    // Counts the samples that can be skipped up to positionUs, then skips exactly that many and
    // returns the same count.
    int skipCount = sampleQueue.super__3(positionUs, wrapper.h);
    sampleQueue.switch__3(skipCount);
    if (skipCount == 0) {
      wrapper.extends__3(track);
    }
    return skipCount;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
