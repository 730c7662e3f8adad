/*
 * Click listener that holds one cleanup finish activity and a mode fixed at construction, and acts
 * on that activity each time a view is clicked.
 */
package app.coroutines;

import android.view.View;

import com.bramerel.hidden.gallery.activities.CleanupFinishActivity;

// Both modes close the cleanup finish screen.
public final class CleanupFinishClickListener implements View.OnClickListener {
    public final int mode;
    public final CleanupFinishActivity activity;

    public CleanupFinishClickListener(CleanupFinishActivity activity, boolean it, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CleanupFinishActivity cleanupFinishActivity = activity;
        // Mode 0 returns early after its finish call. Every other mode, negative ones included,
        // reaches the finish call below.
        if (mode == 0) {
            cleanupFinishActivity.finish();
            return;
        }
        cleanupFinishActivity.finish();
    }
}
