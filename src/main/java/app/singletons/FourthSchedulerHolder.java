/*
 * Holds one shared SingleScheduler, created on first class initialization.
 */
package app.singletons;

import io.reactivex.internal.schedulers.SingleScheduler;

public abstract class FourthSchedulerHolder {
    public static final SingleScheduler instance = new SingleScheduler();
}
