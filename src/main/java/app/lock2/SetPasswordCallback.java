package app.lock2;

import app.util.LifecycleScopes;
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity;

import listener.MessageListener;

/**
 * Index selects the step. 0 launches PinConfirmStep and any other value launches PinVerifyStep,
 * each with the entered string in the activity's lifecycle scope.
 */
public final class SetPasswordCallback implements MessageListener {
    public final int index;
    public final SetPasswordActivity activity;
    public SetPasswordCallback(SetPasswordActivity setPasswordActivity, int i) {
        this.index = i;
        this.activity = setPasswordActivity;
    }
    
    @Override
    public final void onInput(String str) {
        switch (index) {
            case 0:
                SetPasswordActivity setPasswordActivity = activity;
                Coroutines.CoroutineLauncher.launch(LifecycleScopes.scopeOf(setPasswordActivity), null, null,
                    new PinConfirmStep(null, setPasswordActivity, str), 3);
                    return;
            default:
                SetPasswordActivity setPasswordActivity2 = activity;
                Coroutines.CoroutineLauncher.launch(LifecycleScopes.scopeOf(setPasswordActivity2), null, null,
                    new PinVerifyStep(null, setPasswordActivity2, str), 3);
                return;
        }
    }
}
