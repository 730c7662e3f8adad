/*
 * Countdown timer whose tick and finish callbacks both have empty bodies, so running it fires no
 * action of its own.
 */
package app.text;

import android.os.CountDownTimer;

public final class AutoHideTimer extends CountDownTimer {
    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }

    public AutoHideTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
    }
}
