/*
 * Deferred action tied to a SetPasswordActivity, with behavior chosen by index: 0 finishes the
 * activity and returns Unit, and any other value inflates the first-guide view binding.
 */
package app.lock2;

import android.app.Activity;

import com.bramerel.hidden.gallery.databinding.ActivityLockFirstGuideBinding;
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FirstGuideSupplier implements Function0 {
    public final int index;
    public final SetPasswordActivity activity;
    public FirstGuideSupplier(SetPasswordActivity setPasswordActivity, int i) {
        this.index = i;
        this.activity = setPasswordActivity;
    }
    @Override
    public final Object invoke() {
        Activity setPasswordActivity = this.activity;
        switch (this.index) {
            case 0:
                setPasswordActivity.finish();
                return Unit.INSTANCE;
            default:
                // Uses the activity's own inflater with no parent view, so the caller must attach
                // the binding's root itself.
                return ActivityLockFirstGuideBinding.inflate(setPasswordActivity.getLayoutInflater());
        }
    }
}
