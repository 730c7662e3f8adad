/*
 * Holds a GreedyScheduler, a DefaultRunnableScheduler and a pending-runs map. The static block
 * sets NO_FLAGS to 0 and calls Logger.tagWithPrefix with the tracker's name.
 */
package scheduler;

import androidx.work.Logger;
import androidx.work.impl.DefaultRunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
    Logger.tagWithPrefix("DelayedWorkTracker");
  }

  public final DefaultRunnableScheduler runnableScheduler;
  public final GreedyScheduler scheduler;
  public final HashMap pendingRuns;

  public DelayedWorkTracker(GreedyScheduler scheduler, DefaultRunnableScheduler runnableScheduler) {
    this.scheduler = scheduler;
    this.runnableScheduler = runnableScheduler;
    // The pending-runs map starts empty, and its keys and values are untyped.
    pendingRuns = new HashMap();
  }
}
