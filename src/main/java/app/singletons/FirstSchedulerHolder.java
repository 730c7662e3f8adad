package app.singletons;

import io.reactivex.internal.schedulers.try__2;

public abstract class FirstSchedulerHolder {
    public static final try__2 instance = new try__2();
}
