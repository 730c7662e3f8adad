/*
 * Android countdown timer that serves two screens, chosen by mode. In modes 0 and 1, a one-second
 * timer on the slideshow editor sets a flag on the activity when it finishes. Mode 2 serves the
 * share screen: it ticks every 100 ms, launches a ShareVideoTickTask on the main dispatcher at
 * each tick, and restarts when it finishes. Mode decides how the shared activity field is cast, so
 * it must match the constructor that set it.
 */
package app.slideshow;

import kotlinx.coroutines.Dispatchers;

import android.os.CountDownTimer;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.share.ShareVideoTickTask;
import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.base.BaseActivity;
import com.bramerel.hidden.gallery.slideshow.ui.share_video.ShareVideoActivity;
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity;


public final class ActivityCountdownTimer extends CountDownTimer {
    public final int mode;
    public final BaseActivity activity;

    public ActivityCountdownTimer(SlideShowEditActivity slideShowEditActivity, int i) {
        // The total and the interval are both one second, so onFinish fires after about a second
        // and onTick has no work for these modes.
        super(1000L, 1000L);
        this.mode = i;
        this.activity = slideShowEditActivity;
    }

    private final void syncProgress(long j) {
    }

    private final void syncRemaining(long j) {
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                ((SlideShowEditActivity) this.activity).canPickMedia = true;
                return;
            case 1:
                ((SlideShowEditActivity) this.activity).canLaunchMusic = true;
                return;
            default:
                // The share timer restarts itself so it keeps ticking.
                start();
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                ShareVideoActivity shareVideoActivity = (ShareVideoActivity) this.activity;
                LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.getLifecycleScope(shareVideoActivity);
                Coroutines.CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), null, new ShareVideoTickTask(shareVideoActivity, null), 2);
                return;
        }
    }

    public ActivityCountdownTimer(ShareVideoActivity shareVideoActivity) {
        // 120000000 ms is about 33 hours, so the 100 ms ticks run on without a break, and onFinish
        // restarts the timer even then.
        super(120000000, 100);
        this.mode = 2;
        this.activity = shareVideoActivity;
    }
}
