/*
 * Repeating 40 ms ticker for the slideshow editor. On each tick where the activity has a renderer,
 * it launches a TransitionUpdateLambda carrying the mode and that renderer in the activity's
 * lifecycle scope. When the 4,000,000 ms span runs out, onFinish restarts the timer.
 */
package app.slideshow;

import android.os.CountDownTimer;

import app.slideshow.render.SlideshowRenderer;
import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity;

public final class EditPlaybackTicker extends CountDownTimer {
    public final SlideShowEditActivity activity;
    public final int mode;

    public EditPlaybackTicker(SlideShowEditActivity slideShowEditActivity, int i) {
        super(4000000, 40);
        this.activity = slideShowEditActivity;
        this.mode = i;
    }

    @Override
    public final void onFinish() {
        start();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        SlideshowRenderer slideshowRenderer = this.activity.renderer;
        // Ticks that arrive before the activity has a renderer are skipped and launch nothing.
        if (slideshowRenderer != null) {
            SlideShowEditActivity slideShowEditActivity = this.activity;
            int i = this.mode;
            Coroutines.CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(slideShowEditActivity), null, null, new TransitionUpdateLambda(i, slideshowRenderer, null, slideShowEditActivity), 3);
        }
    }
}
