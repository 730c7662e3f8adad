/*
 * Binds the button_vault layout, keeping the root ConstraintLayout and its two action containers,
 * delete and recover. inflate creates the tree unattached, optionally adds it to the parent, and
 * passes it to bindViews. bindViews checks each required child by id in order. The unlock image
 * and text are only checked for presence. A missing child raises a NullPointerException carrying
 * that child's resource name.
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

public final class ButtonVaultBinding implements AdBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout vaultBathDelete;

    public final ConstraintLayout vaultBathRecover;

    /**
     * Parameters are the root, then the delete container, then the recover container, which is the
     * order bindViews supplies.
     */
    public ButtonVaultBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.vaultBathDelete = constraintLayout2;
        this.vaultBathRecover = constraintLayout3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ButtonVaultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ButtonVaultBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root itself.
        // Attaching is done only by the explicit addView below, and that call needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.button_vault, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bindViews(inflate);
    }

    /**
     * The root is cast before any lookup. A view that is not a ConstraintLayout therefore throws a
     * ClassCastException before any id is checked.
     */
    public static ButtonVaultBinding bindViews(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.vault_bath_delete;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
        if (constraintLayout2 != null) {
            // The image and text checks only confirm the children exist, so the layout still
            // matches what callers expect.
            i = R.id.vault_bath_delete_image;
            if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                i = R.id.vault_bath_delete_text;
                if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                    i = R.id.vault_bath_recover;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) LifecycleScopes.findChildViewById(i, view);
                    if (constraintLayout3 != null) {
                        // The image and text following the recover container use the
                        // vault_bath_unlock ids, and they too are only checked for presence.
                        i = R.id.vault_bath_unlock_image;
                        if (((AppCompatImageView) LifecycleScopes.findChildViewById(i, view)) != null) {
                            i = R.id.vault_bath_unlock_text;
                            if (((TextView) LifecycleScopes.findChildViewById(i, view)) != null) {
                                // Only the two containers are stored, so callers reach the icons
                                // and labels through them or not at all.
                                return new ButtonVaultBinding(constraintLayout, constraintLayout2, constraintLayout3);
                            }
                        }
                    }
                }
            }
        }
        // i still holds the last id looked up, so the resource name identifies exactly which child
        // was missing.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(import__2.catch__3(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
