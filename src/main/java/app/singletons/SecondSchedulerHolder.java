/*
 * Holds one shared IoScheduler, created on first class initialization.
 */
package app.singletons;

import io.reactivex.internal.schedulers.IoScheduler;

public abstract class SecondSchedulerHolder {
    public static final IoScheduler instance = new IoScheduler();
}
