/*
 * Lazily produces an object for its owner according to kind. Kinds 0 to 2 return the
 * activity-scoped VaultViewModel for three vault fragments. The other kinds return an inflated
 * view binding for two lock activities, a lock guide dialog or a permission dialog. The owner is
 * stored under a listener type and cast back by kind, so a kind that does not match its owner
 * throws ClassCastException.
 */
package app.async;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bramerel.hidden.gallery.databinding.ActivityLockFinishBinding;
import com.bramerel.hidden.gallery.databinding.ActivityPatternLockBinding;
import com.bramerel.hidden.gallery.databinding.DialogLockGuideBottomBinding;
import com.bramerel.hidden.gallery.databinding.DialogPermissionRequireBinding;
import com.bramerel.hidden.gallery.fragment.VaultAllFragment;
import com.bramerel.hidden.gallery.fragment.VaultPhotoFragment;
import com.bramerel.hidden.gallery.fragment.VaultVideoFragment;
import com.bramerel.hidden.gallery.lock.activity.LockFinishActivity;
import com.bramerel.hidden.gallery.lock.activity.PatternLockActivity;
import com.bramerel.hidden.gallery.lock.dialog.LockGuideBottomDialog;
import com.bramerel.hidden.gallery.viewmodel.VaultViewModel;

import app.dialog2.PermissionDialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelProvider;

public final class ViewFactory implements Function0 {

    /**
     * Must match kind: VaultAllFragment, VaultPhotoFragment or VaultVideoFragment for 0 to 2,
     * LockFinishActivity for 3, PatternLockActivity for 4, LockGuideBottomDialog for 5, and
     * PermissionDialog otherwise.
     */
    public final View.OnCreateContextMenuListener owner;

    public final int kind;

    public ViewFactory(View.OnCreateContextMenuListener listener, int i) {
        this.kind = i;
        this.owner = listener;
    }

    @Override
    public final Object invoke() {
        VaultViewModel vaultViewModel = null;
        View.OnCreateContextMenuListener owner = this.owner;
        switch (kind) {
            case 0:
                ArrayList list = VaultAllFragment.selectedMedia;
                FragmentActivity activity = ((VaultAllFragment) owner).getActivity();
                // A fragment that is not attached to an activity has none, so null is returned
                // instead of a view model.
                if (activity != null) {
                    // Scoping to the activity gives the vault fragments in one activity the same
                    // VaultViewModel instance.
                    vaultViewModel = new ViewModelProvider(activity).get(VaultViewModel.class);
                }
                return vaultViewModel;
            case 1:
                ArrayList list2 = VaultPhotoFragment.selectedMedia;
                FragmentActivity activity2 = ((VaultPhotoFragment) owner).getActivity();
                if (activity2 != null) {
                    vaultViewModel = new ViewModelProvider(activity2).get(VaultViewModel.class);
                }
                return vaultViewModel;
            case 2:
                ArrayList list3 = VaultVideoFragment.selectedMedia;
                FragmentActivity activity3 = ((VaultVideoFragment) owner).getActivity();
                if (activity3 != null) {
                    vaultViewModel = new ViewModelProvider(activity3).get(VaultViewModel.class);
                }
                return vaultViewModel;
            case 3:
                LockFinishActivity activity4 = (LockFinishActivity) owner;
                // Each call inflates a fresh binding with the activity's own inflater and no
                // parent; attaching it is left to the caller.
                return ActivityLockFinishBinding.inflate(activity4.getLayoutInflater());
            case 4:
                PatternLockActivity activity5 = (PatternLockActivity) owner;
                return ActivityPatternLockBinding.inflate(activity5.getLayoutInflater());
            case 5:
                // Uses the inflater of the activity the dialog holds, not one of the dialog's own.
                return DialogLockGuideBottomBinding.inflate(((LockGuideBottomDialog) owner).activity.getLayoutInflater());
            default:
                PermissionDialog permissionDialog = (PermissionDialog) owner;
                return DialogPermissionRequireBinding.inflate(((Activity) permissionDialog.activity).getLayoutInflater());
            
        }
    }
}
