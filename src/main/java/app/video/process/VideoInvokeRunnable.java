/*
 * Passes the stored duration, boxed as a Double, to the activity's normalize listener, and skips
 * the call once the activity is finishing so that no result reaches a closing screen.
 */
package app.video.process;

import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity;

public final class VideoInvokeRunnable implements Runnable {
    public final ProcessVideoActivity activity;
    public final double duration;

    public VideoInvokeRunnable(ProcessVideoActivity activity, double duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public final void run() {
        ProcessVideoActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        activity.getNormalizeListener().invoke(Double.valueOf(this.duration));
    }
}
