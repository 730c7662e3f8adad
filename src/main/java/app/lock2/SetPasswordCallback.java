/*
 * PIN completion callback for SetPasswordActivity. It launches a coroutine on the activity's
 * lifecycle scope that runs the confirm step for index 0 or the verify step for any other index,
 * passing the entered PIN.
 */
package app.lock2;

import app.util.LifecycleScopes;
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity;

import com.bramerel.hidden.gallery.views.pinlockview.PinLockListener;

public final class SetPasswordCallback implements PinLockListener {
    public final int index;
    public final SetPasswordActivity activity;
    public SetPasswordCallback(SetPasswordActivity setPasswordActivity, int i) {
        this.index = i;
        this.activity = setPasswordActivity;
    }
    
    @Override
    public final void onComplete(String str) {
        switch (index) {
            case 0:
                SetPasswordActivity setPasswordActivity = activity;
                // The step runs inside a launched coroutine so it can suspend. The lambda ignores
                // its scope parameter and passes the continuation on; the nulls and 3 go to the
                // launcher as given.
                Coroutines.CoroutineLauncher.launch(LifecycleScopes.scopeOf(setPasswordActivity), null, null,
                    (scope, continuation) -> PinConfirmStepKt.PinConfirmStep(setPasswordActivity, str, continuation), 3);
                    return;
            default:
                SetPasswordActivity setPasswordActivity2 = activity;
                Coroutines.CoroutineLauncher.launch(LifecycleScopes.scopeOf(setPasswordActivity2), null, null,
                    (scope, continuation) -> PinVerifyStepKt.PinVerifyStep(setPasswordActivity2, str, continuation), 3);
                return;
        }
    }
}
