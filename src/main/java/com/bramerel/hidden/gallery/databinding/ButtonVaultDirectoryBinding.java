/*
 * Inflates the button_vault_directory layout and confirms that its delete, move, rename and unlock
 * containers are present, each with an image and a text child. Unlike the sibling bindings, there
 * is no separate bindViews method: the three-argument inflate does the checks inline. Only the
 * root ConstraintLayout is kept. The checks therefore guard the layout's shape without exposing
 * any child. A missing child raises a NullPointerException naming its resource.
 */
package com.bramerel.hidden.gallery.databinding;

import binding.AdBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.import__2;

import app.util.LifecycleScopes;

import com.bramerel.hidden.gallery.R;

public final class ButtonVaultDirectoryBinding implements AdBinding {
    public final ConstraintLayout rootView;

    /**
     * Takes only the root, so every child must be found through getRoot() by callers that need
     * one.
     */
    public ButtonVaultDirectoryBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ButtonVaultDirectoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the root's XML layout parameters are
        // not applied until a caller adds the view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ButtonVaultDirectoryBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so that inflate returns the layout root. Attaching requires a
        // non-null viewGroup, because addView is called on it directly.
        View inflate = layoutInflater.inflate(R.layout.button_vault_directory, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The cast happens before any lookup, so a root of another type fails with a
        // ClassCastException before any id check runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // Each group is checked in order: container, then image, then text. The first missing id
        // ends the chain and is the one reported.
        int i = R.id.vault_directory_delete;
        if (((ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate)) != null) {
            i = R.id.vault_directory_delete_image;
            if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                i = R.id.vault_directory_delete_text;
                if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                    i = R.id.vault_directory_move;
                    if (((ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                        i = R.id.vault_directory_move_image;
                        if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                            i = R.id.vault_directory_move_text;
                            if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                i = R.id.vault_directory_rename;
                                if (((ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                    i = R.id.vault_directory_rename_image;
                                    if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                        i = R.id.vault_directory_rename_text;
                                        if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                            i = R.id.vault_directory_unlock;
                                            if (((ConstraintLayout) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                                i = R.id.vault_directory_unlock_image;
                                                if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                                    i = R.id.vault_directory_unlock_text;
                                                    if (((TextView) LifecycleScopes.findChildViewById(i, inflate)) != null) {
                                                        // Every lookup result is discarded, and only the
                                                        // root reaches the binding.
                                                        return new ButtonVaultDirectoryBinding(constraintLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The lookups run on inflate, and so does this call. The resource name comes from the id
        // held in i when its lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
