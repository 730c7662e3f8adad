/*
 * Handles clicks on the guide pages screen by launching one of four coroutine bodies in the
 * activity's lifecycle scope, each given the activity. Mode 2 first detaches the skip, next and
 * start button listeners and turns off user input on the view pager. While its coroutine runs, no
 * click or swipe reaches the guide.
 */
package app.coroutines;

import android.view.View;

import com.bramerel.hidden.gallery.activities.GuidePagesActivity;

import app.util.LifecycleScopes;
import Coroutines.CoroutineLauncher;

// Click handlers of the guide pages, selected by mode; each launches a coroutine.
public final class GuidePagesClickListener implements View.OnClickListener {
    public final int mode;
    public final GuidePagesActivity activity;

    public GuidePagesClickListener(GuidePagesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GuidePagesActivity guidePagesActivity = activity;
        switch (mode) {
            case 0:
            {
                // Modes 0 and 1 leave the buttons active, so each tap launches a new coroutine.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(guidePagesActivity), null, null, new GuidePagesCoroutine(guidePagesActivity), 3);
                return;
            }
            case 1:
            {
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(guidePagesActivity), null, null, new GuidePagesStartJob(guidePagesActivity), 3);
                return;
            }
            case 2:
            {
                // Block further input while the pages advance on their own
                guidePagesActivity.getBinding().guideSkip.setOnClickListener(null);
                guidePagesActivity.getBinding().guideNext.setOnClickListener(null);
                guidePagesActivity.getBinding().guideStartButton.setOnClickListener(null);
                // With setUserInputEnabled(false), ViewPager2 ignores swipes, but code can still
                // change pages with setCurrentItem.
                guidePagesActivity.getBinding().guideViewpager.setUserInputEnabled(false);
                // Input is cut off before the launch, so a second tap cannot start another
                // auto-advance job.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(guidePagesActivity), null, null, new GuidePagesAutoAdvanceJob(guidePagesActivity), 3);
                return;
            }
            default:
            {
                // Mode 3 and any other value not matched above run GuideFinishLambda.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(guidePagesActivity), null, null, new GuideFinishLambda(guidePagesActivity), 3);
                return;
            }
        }
    }
}
