/*
 * Click handler for the swipe screen whose mode picks the action. Mode 0 closes the activity.
 * Modes 1 to 3 and any other value each launch a different coroutine in the activity's lifecycle
 * scope, tying that work to the activity's lifecycle. Only TrashCheckLambda is given the activity;
 * the other three are built with 2 and null and get no reference to it.
 */
package app.coroutines;

import android.view.View;

import com.bramerel.hidden.gallery.activities.SwipeMainActivity;

import app.util.LifecycleScopes;
import Coroutines.CoroutineLauncher;

public final class SwipeMainClickListener implements View.OnClickListener {

    public final int mode;
    public final SwipeMainActivity activity;

    public SwipeMainClickListener(SwipeMainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        SwipeMainActivity activity = this.activity;
        switch (i) {
            case 0: {
                int noFlag = SwipeMainActivity.NO_FLAG;
                activity.finish();
                return;
            }
            case 1: {
                int noFlag = SwipeMainActivity.NO_FLAG;
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new FirstMediaProcessor(2, null), 3);
                return;
            }
            case 2: {
                int noFlag = SwipeMainActivity.NO_FLAG;
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new FirstMediaAction(2, null), 3);
                return;
            }
            case 3: {
                int noFlag = SwipeMainActivity.NO_FLAG;
                // The click returns right after launching, without waiting for the coroutine.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new TrashCheckLambda(activity, null), 3);
                return;
            }
            default: {
                int noFlag = SwipeMainActivity.NO_FLAG;
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new FirstItemLambda(2, null), 3);
                return;
            }
        }
    }
}
