/*
 * Function0 that either builds the delete trash screen's view binding from the activity's layout
 * inflater or starts a ViewModelStartAction coroutine in the activity's lifecycle scope. The mode
 * given at construction decides which, so each instance always takes the same path.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.DeleteTrashActivity;
import com.bramerel.hidden.gallery.databinding.ActivityDeleteTrashBinding;

import app.util.LifecycleScopes;
import Coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0 inflates the binding; any other mode launches a coroutine in the activity's lifecycle scope.
public final class DeleteTrashLazyInit implements Function0 {
    public final int mode;
    public final DeleteTrashActivity activity;

    public DeleteTrashLazyInit(DeleteTrashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (mode == 0) {
            return ActivityDeleteTrashBinding.inflate(activity.getLayoutInflater());
        }
        // This path returns Unit, so only a mode 0 instance yields an object that can be cast to
        // ActivityDeleteTrashBinding.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new ViewModelStartAction(2, null), 3);
        return Unit.INSTANCE;
    }
}
