package app.singletons;

import io.reactivex.internal.schedulers.break_;

public abstract class ThirdSchedulerHolder {
    public static final break_ instance = new break_();
}
