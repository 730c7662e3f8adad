/*
 * Supplies one of two objects for the vault select screen: mode 0 returns the activity's
 * VaultSelectViewModel, and any other mode inflates the screen's view binding.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.VaultSelectActivity;
import com.bramerel.hidden.gallery.databinding.ActivityVaultSelectBinding;
import com.bramerel.hidden.gallery.viewmodel.VaultSelectViewModel;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class VaultSelectInitializer implements Function0 {

    public final VaultSelectActivity activity;
    public final int mode;

    public VaultSelectInitializer(VaultSelectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        VaultSelectActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultFlags = VaultSelectActivity.defaultFlags;
                // A ViewModelProvider scoped to the activity returns the same VaultSelectViewModel
                // instance across calls while the activity's ViewModelStore lives.
                return new ViewModelProvider(activity).get(VaultSelectViewModel.class);
            }
            default: {
                int defaultFlags = VaultSelectActivity.defaultFlags;
                // Each call inflates a new binding, so two calls give two separate view trees.
                return ActivityVaultSelectBinding.inflate(activity.getLayoutInflater());
            }
        }
    }
}
