package app.singletons;

import io.reactivex.internal.schedulers.final__2;

public abstract class FourthSchedulerHolder {
    public static final final__2 instance = new final__2();
}
