/*
 * Lets RxJava fetch a holder's scheduler lazily; each call returns the shared instance for the
 * construction code, so repeated calls yield one object.
 */
package app.singletons;

import java.util.concurrent.Callable;

public final class SingletonSupplier implements Callable {
    public final int action;

    public SingletonSupplier(int i) {
        this.action = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.action) {
            case 0:
                return FirstSchedulerHolder.instance;
            case 1:
                return SecondSchedulerHolder.instance;
            case 2:
                return ThirdSchedulerHolder.instance;
            // Codes other than 0 to 2, such as 3, get the SingleScheduler.
            default:
                return FourthSchedulerHolder.instance;
        }
    }
}
