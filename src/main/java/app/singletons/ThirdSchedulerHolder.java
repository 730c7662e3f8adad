/*
 * Holds one shared NewThreadScheduler, created on first class initialization.
 */
package app.singletons;

import io.reactivex.internal.schedulers.NewThreadScheduler;

public abstract class ThirdSchedulerHolder {
    public static final NewThreadScheduler instance = new NewThreadScheduler();
}
