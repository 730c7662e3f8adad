/*
 * Dispatches clicks on the delete trash screen to one of four coroutine bodies, chosen by the mode
 * fixed at construction. Each branch passes its body to CoroutineLauncher.launch with the scope
 * that LifecycleScopes returns for the activity. Every branch also passes two null arguments and
 * the value 3. Only mode 0 also closes the screen.
 */
package app.coroutines;

import android.view.View;

import com.bramerel.hidden.gallery.activities.DeleteTrashActivity;

import app.util.LifecycleScopes;
import Coroutines.CoroutineLauncher;

// Click handlers of the delete trash screen, selected by mode; each launches a coroutine.
public final class DeleteTrashClickListener implements View.OnClickListener {
    public final int mode;
    public final DeleteTrashActivity activity;

    public DeleteTrashClickListener(DeleteTrashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DeleteTrashActivity deleteTrashActivity = activity;
        // Any mode other than 0, 1 or 2 falls to the default branch, so an unexpected mode still
        // launches a coroutine rather than doing nothing.
        switch (mode) {
            case 0:
            {
                // The launch comes before finish, so the coroutine is started while the activity
                // is still running.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(deleteTrashActivity), null, null, new ViewModelWarmupCoroutine(2, null), 3);
                deleteTrashActivity.finish();
                return;
            }
            case 1:
            {
                // Modes 1 and 2 keep the activity open and hand it to their coroutine bodies. Mode
                // 0 and the default pass only the integer 2 and null.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(deleteTrashActivity), null, null, new DeleteTrashCoroutine(deleteTrashActivity, null), 3);
                return;
            }
            case 2:
            {
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(deleteTrashActivity), null, null, new DeleteTrashLambda(deleteTrashActivity, null), 3);
                return;
            }
            default:
            {
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(deleteTrashActivity), null, null, new SelectionSyncLambda(2, null), 3);
                return;
            }
        }
    }
}
