/*
 * Static initialization registers the holders' schedulers as RxJava's single, computation, io and
 * new-thread defaults, keeping the io one in registry.
 */
package app.singletons;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class GlideRegistry {
    public static final Scheduler registry;

    static {
        RxJavaPlugins.initSingleScheduler(new SingletonSupplier(3));
        RxJavaPlugins.initComputationScheduler(new SingletonSupplier(0));
        // With no init handler set, this is the IoScheduler from SecondSchedulerHolder.
        registry = RxJavaPlugins.initIoScheduler(new SingletonSupplier(1));
        // Reading the field makes sure its class is initialized.
        TrampolineScheduler ignored = TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new SingletonSupplier(2));
    }
}
