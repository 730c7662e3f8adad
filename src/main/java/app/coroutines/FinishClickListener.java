/*
 * Click handler that closes the media detail guide activity; the mode passed to the constructor
 * picks a branch, and both branches call finish() on the held activity.
 */
package app.coroutines;

import android.view.View;

import com.bramerel.hidden.gallery.activities.MediaDetailGuideActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final MediaDetailGuideActivity activity;
    public final int mode;

    public FinishClickListener(MediaDetailGuideActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 and every other value reach the same finish() call, so any int mode is accepted.
        switch (this.mode) {
            case 0: {
                int defaultFlag = MediaDetailGuideActivity.defaultFlag;
                this.activity.finish();
                return;
            }
            default: {
                int defaultFlag = MediaDetailGuideActivity.defaultFlag;
                this.activity.finish();
                return;
            }
        }
    }
}
