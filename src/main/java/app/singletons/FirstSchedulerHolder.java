/*
 * Holds one shared ComputationScheduler, created on first class initialization.
 */
package app.singletons;

import io.reactivex.internal.schedulers.ComputationScheduler;

public abstract class FirstSchedulerHolder {
    public static final ComputationScheduler instance = new ComputationScheduler();
}
