package app.text;

import android.os.CountDownTimer;

/**
 * Both overrides are empty, so a running timer has no visible effect.
 */
public final class AutoHideTimer extends CountDownTimer {
    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }

    public AutoHideTimer(long j, long j2) {
        super(j, j2);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
    }
}
