package app.singletons;

import io.reactivex.internal.schedulers.this__2;

public abstract class SecondSchedulerHolder {
    public static final this__2 instance = new this__2();
}
